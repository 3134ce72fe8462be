package androidx.lifecycle;

/** Stand-in for a lifecycle owner. */
public interface k_2 {
}
