package androidx.lifecycle;

/** Stand-in for a lifecycle event observer. */
public interface i_2 {
    void a(k_2 source, g_2.b_2 event);
}
