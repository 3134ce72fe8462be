/*
 * Handles the outcome of a task. If m() is true and j() yields a non-null j5.b_2, a flow task is
 * obtained: either from x3.j_2.b(null) or by launching PlayCoreDialogWrapperActivity with a result
 * receiver. ReviewLogListener is then attached to that flow. Any other outcome logs an error.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Objects;

import kef.technology.amazon.MainActivity;

final public class ReviewFlowCompleteListener implements x3.c_2 {
    public final MainActivity activity;
    public final j5.f_2 reviewManager;

    @Override
    public final void c(x3.g_2 task) {
        Objects.requireNonNull(activity);
        String message;
        if (task.m()) {
            j5.b_2 reviewInfo = (j5.b_2) task.j();
            if (reviewInfo != null) {
                Objects.requireNonNull(reviewManager);
                x3.g_2 flow;
                // When c() is true no activity is launched, and flow comes from x3.j_2.b(null).
                if (reviewInfo.c()) {
                    flow = x3.j_2.b(null);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    // The extras carry a(), the current system UI visibility as window_flags, and
                    // a receiver built from reviewManager.b and a fresh x3.h_2.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    x3.h_2 source = new x3.h_2<>();
                    intent.putExtra("result_receiver", new j5.e_2(reviewManager.b, source));
                    activity.startActivity(intent);
                    // flow is the new source's field a, so ReviewLogListener attaches to that task
                    // rather than to startActivity.
                    flow = source.a;
                }
                flow.b(ReviewLogListener.instance);
                // Returning here skips the error log on both paths.
                return;
            }
            // Reached when m() is true but j() returned null.
            message = "In App Rating failed";
        } else {
            // Reached when m() is false.
            message = "In App ReviewFlow failed to start";
        }
        Log.e("Log message: ", message);
    }

    public ReviewFlowCompleteListener(MainActivity activity, j5.f_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
