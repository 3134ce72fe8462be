/*
 * Shows an incoming error description in the fragment's error layout, after the no-connection
 * string and joined by " or ".
 */
package app.ui;

import kef.technology.shein.R;

final public class ErrorMessageObserver implements androidx.lifecycle.q_2 {
    public final WebFragment fragment;

    public ErrorMessageObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        final String message = (String) obj;
        // Without an activity nothing is shown, since the string resource is resolved through it.
        if (fragment.mainActivity != null) {
            fragment.errorLayout.errorText.setText(fragment.mainActivity.getString(R.string.no_connect_message) + " or " + message);
        }
    }
}
