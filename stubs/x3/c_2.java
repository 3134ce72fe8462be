package x3;

/** Stand-in for a task's completion listener. */
public interface c_2 {
    void c(g_2 task);
}
