package x3;

/** Stand-in for the task factory. */
public class j_2 {
    public static g_2 b(Object result) {
        g_2 task = new g_2();
        task.n(true, result);
        return task;
    }
}
