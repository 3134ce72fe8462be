/*
 * Adapts the activity_navigate views to NavigateBinding, so the base class's view field always
 * refers to the adContainer frame.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import app.binding.NavigateBinding;

/**
 * Binding of activity_navigate; its ad container sizes the banner.
 */
public final class ActivityNavigateBinding extends NavigateBinding {
    public ActivityNavigateBinding(RelativeLayout root, FrameLayout adContainer, GridView gridList) {
        super(adContainer);
    }
}
