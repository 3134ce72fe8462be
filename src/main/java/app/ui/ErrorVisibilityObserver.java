/*
 * Shows or hides a WebFragment's error overlay each time a Boolean arrives through a(Object),
 * fading the overlay in when it becomes visible.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

final public class ErrorVisibilityObserver implements androidx.lifecycle.q_2 {
    public final WebFragment fragment;

    public ErrorVisibilityObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // A null value would throw when unboxed below.
        final Boolean visible = (Boolean) obj;
        // Fails at once with NullPointerException if the observer was built without a fragment.
        Objects.requireNonNull(fragment);
        if (visible) {
            // Relies on errorView, which WebFragment assigns in onCreateView before it registers
            // this observer, so a value always finds the view present.
            fragment.errorView.setVisibility(View.VISIBLE);
            // Fades in from 0.85 to full opacity rather than from invisible.
            fragment.errorView.setAlpha(0.85f);
            fragment.errorView.animate().alpha(1.0f);
        } else {
            // GONE also frees the overlay's layout space.
            fragment.errorView.setVisibility(View.GONE);
        }
    }
}
