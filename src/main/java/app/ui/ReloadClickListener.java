/*
 * Reloads the fragment's webView on each click; the fragment's webView must already be set when
 * the click arrives.
 */
package app.ui;

import android.view.View;

final public class ReloadClickListener implements View.OnClickListener {
    public final WebFragment fragment;

    public ReloadClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.webView.reload();
    }
}
