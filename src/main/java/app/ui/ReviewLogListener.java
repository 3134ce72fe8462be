/*
 * Shared instance that logs a fixed debug message each time c() is called, without reading the
 * task.
 */
package app.ui;

import android.util.Log;

final public class ReviewLogListener implements x3.c_2 {
    public static final ReviewLogListener instance = new ReviewLogListener();

    @Override
    public final void c(x3.g_2 task) {
        Log.d("Log message: ", "In App Rating complete");
    }
}
