package app.ui;

import android.view.View;

import java.util.Objects;

final public class AdVisibilityObserver implements androidx.lifecycle.q_2 {
    public final WebFragment fragment;

    public AdVisibilityObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        final WebFragment webFragment = this.fragment;
        // A null value would throw when unboxed below.
        final Boolean visible = (Boolean) obj;
        Objects.requireNonNull(webFragment);
        if (visible) {
            webFragment.adView.setVisibility(View.VISIBLE);
            // Fades in from 0.85 to full opacity rather than from invisible.
            webFragment.adView.setAlpha(0.85f);
            webFragment.adView.animate().alpha(1.0f);
        } else {
            // GONE also frees the ad's layout space.
            webFragment.adView.setVisibility(View.GONE);
        }
    }
}
