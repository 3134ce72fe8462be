package app.ui;

import java.util.Objects;

import app.binding.NavigateBinding;
import kef.technology.amazon.NavigateActivity;

/**
 * Builds the banner for NavigateActivity. It reads the container width, so it must run after
 * layout, or computeAdSize gets zero.
 */
final public class AdBannerSetupRunnable implements Runnable {
    public final NavigateActivity activity;
    public final NavigateBinding container;

    public AdBannerSetupRunnable(NavigateActivity activity, NavigateBinding container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void run() {
        NavigateActivity activity1 = activity;
        NavigateBinding container2 = container;
        Objects.requireNonNull(activity1);
        int width = container2.view.getWidth();
        // Each run replaces pendingAd with a new view.
        activity1.pendingAd = new f2.g_2(activity1);
        // Size and unit id are set before b() is called.
        activity1.pendingAd.setAdSize(NavigateActivity.computeAdSize(width, activity1));
        activity1.pendingAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        activity1.pendingAd.b(new f2.e_2(new f2.e_2.a_2()));
        activity1.pendingAd.setAdListener(new NavigateBannerAnimator(activity1));
    }
}
