package j0;

import android.app.Activity;

/** Stand-in for the splash screen installer of Android 12 and later. */
public class b_2 extends c_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
