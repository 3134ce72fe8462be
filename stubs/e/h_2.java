package e;

import android.app.Activity;

/** Stand-in for the app-compat activity base: the platform Activity, whose theme gives the action bar. */
public class h_2 extends Activity {
}
