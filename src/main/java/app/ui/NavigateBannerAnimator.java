/*
 * When e() is called, moves pendingAd into adContainer unless it is already there, replacing any
 * other children. It then slides the container up from standard_60 below its resting place to
 * zero.
 */
package app.ui;

import android.view.View;

import kef.technology.amazon.NavigateActivity;
import kef.technology.shein.R;

public final class NavigateBannerAnimator extends f2.c_2 {
    public final NavigateActivity activity;

    public NavigateBannerAnimator(NavigateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        View view = activity.pendingAd;
        if (view != null) {
            // The parent check keeps repeated e() calls from removing and re-adding the same view.
            if (view.getParent() != activity.adContainer) {
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.pendingAd);
            }
        }
        // The slide runs even when pendingAd is null.
        activity.adContainer.setTranslationY(activity.getResources().getDimension(R.dimen.standard_60));
        activity.adContainer.animate().translationY(0.0f);
    }
}
