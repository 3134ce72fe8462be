package app.ui;

import kef.technology.amazon.MyApp;

/**
 * Reusable callback whose a() has no effect beyond reading a static field.
 */
final public class EmptyAdLoadCallback implements k2.b_2 {
    public static final EmptyAdLoadCallback instance = new EmptyAdLoadCallback();

    @Override
    public final void a() {
        int i = MyApp.defaultValue;
    }
}
