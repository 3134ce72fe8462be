/*
 * Builds the navigate screen's banner once the container has been laid out. It sizes the banner
 * from the container's measured width and stores it on the activity as pendingAd. It then attaches
 * a NavigateBannerAnimator, which later places the banner in adContainer and slides it in.
 */
package app.ui;

import java.util.Objects;

import app.binding.NavigateBinding;
import kef.technology.amazon.NavigateActivity;

final public class AdBannerSetupRunnable implements Runnable {
    public final NavigateActivity activity;
    public final NavigateBinding container;

    public AdBannerSetupRunnable(NavigateActivity activity, NavigateBinding container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        // The width is read when run() executes, so this must run after layout; before layout
        // getWidth() returns 0 and the size is computed from 0.
        int width = container.view.getWidth();
        activity.pendingAd = new f2.g_2(activity);
        activity.pendingAd.setAdSize(NavigateActivity.computeAdSize(width, activity));
        activity.pendingAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        activity.pendingAd.b(new f2.e_2(new f2.e_2.a_2()));
        activity.pendingAd.setAdListener(new NavigateBannerAnimator(activity));
    }
}
