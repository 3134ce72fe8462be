package f2;

import android.content.Context;

/** Stand-in for the ad service's initialisation: nothing to start, so it reports done at once. */
public class m_2 {
    public static void a(Context context, k2.b_2 listener) {
        listener.a();
    }
}
