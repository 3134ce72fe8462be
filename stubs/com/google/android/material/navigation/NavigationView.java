package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the navigation drawer view: a plain view that keeps its item listener. */
public class NavigationView extends View {
    public a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored, never called; the library's view calls it when a menu item is selected.
     */
    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    public interface a_2 {
    }
}
