package f2;

import android.content.Context;

/** Stand-in for the ad service's banner ad view. */
public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
