/*
 * Holds a single view, set once at construction and never reassigned.
 */
package app.binding;

import android.view.View;

/**
 * The view whose width sizes the banner.
 */
public class NavigateBinding {
    public final View view;

    public NavigateBinding(View view) {
        this.view = view;
    }
}
