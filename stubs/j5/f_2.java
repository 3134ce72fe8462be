package j5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the store's review manager: no store here, so the flow it gives is a no-op. */
public class f_2 {
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(Context context) {
    }

    public x3.g_2 a() {
        return x3.j_2.b(new b_2(null, true));
    }
}
