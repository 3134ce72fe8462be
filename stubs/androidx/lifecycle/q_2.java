package androidx.lifecycle;

/** Stand-in for a live value's observer. */
public interface q_2 {
    void a(Object value);
}
