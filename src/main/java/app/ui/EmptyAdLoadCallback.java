package app.ui;

/**
 * Reusable callback whose a() does nothing.
 */
final public class EmptyAdLoadCallback implements k2.b_2 {
    public static final EmptyAdLoadCallback instance = new EmptyAdLoadCallback();

    @Override
    public final void a() {
    }
}
