/*
 * Keeps a MainActivity reference as a NavigationView.a_2 listener; it declares no methods of its
 * own.
 */
package app.ui;

import com.google.android.material.navigation.NavigationView;

import kef.technology.amazon.MainActivity;

final public class NavigationListener implements NavigationView.a_2 {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
