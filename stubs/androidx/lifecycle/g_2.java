package androidx.lifecycle;

/** Stand-in for a lifecycle: its events. */
public abstract class g_2 {
    public enum b_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
}
