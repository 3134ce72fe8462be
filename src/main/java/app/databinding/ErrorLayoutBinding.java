/*
 * Looks up the error text and the reload button once, inside an overlay root that has already been
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import kef.technology.shein.R;

/**
 * Binding of the web page's error overlay.
 */
public final class ErrorLayoutBinding {
    public final TextView errorText;
    public final View reloadButton;

    /**
     * root must contain both ids, because findViewById leaves a field null when its id is missing.
     */
    public ErrorLayoutBinding(View root) {
        errorText = root.findViewById(R.id.error_text);
        reloadButton = root.findViewById(R.id.reload_button);
    }
}
