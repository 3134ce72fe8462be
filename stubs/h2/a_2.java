package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/**
 * Stand-in for the ad service's app-open ad: no network. A load delivers a new ad later on the
 * main looper; showing it reports shown and then dismissed, as if the person closed it.
 */
public class a_2 {
    /** The callback of the latest load. */
    public static a_3 last;
    public c_2 callback;

    public static void b(Context context, String unitId, f2.e_2 request, a_3 loadCallback) {
        last = loadCallback;
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.e(new a_2()));
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.f();
        callback.b();
    }

    public static class a_3 {
        public void c(f2.j_2 error) {
        }

        public void e(Object ad) {
        }
    }
}
