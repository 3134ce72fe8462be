package j0;

import android.app.Activity;

/** Stand-in for the splash screen installer: the theme's window is the splash, so nothing to do. */
public class c_2 {
    public c_2(Activity activity) {
    }

    public void a() {
    }
}
