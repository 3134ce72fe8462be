package app.ui;

import android.view.View;

import kef.technology.amazon.MainActivity;
import kef.technology.shein.R;

/**
 * Runs when e() fires. It puts the ad view in its container and slides the container up into
 * place.
 */
public final class MainBannerAnimator extends f2.c_2 {
    public final MainActivity activity;

    public MainBannerAnimator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        View view = this.activity.adView;
        if (view != null) {
            // Re-adding only when the ad has another parent leaves the container untouched if the
            // ad is already in it. removeAllViews also drops any other child.
            if (view.getParent() != this.activity.adContainer) {
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.adView);
            }
        }
        // The slide-in runs even when adView is null. The container starts standard_60 lower
        // and animates back to zero.
        this.activity.adContainer.setTranslationY(this.activity.getResources().getDimension(R.dimen.standard_60));
        this.activity.adContainer.animate().translationY(0.0f);
    }
}
