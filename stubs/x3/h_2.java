package x3;

/** Stand-in for a task completion source. */
public class h_2<T> {
    public final g_2 a = new g_2();

    public void b(T result) {
        a.n(true, result);
    }
}
