/*
 * A dialog whose entire content is a fresh WebView, which starts loading the given url as soon as
 * the dialog is constructed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

final public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context, String url) {
        super(context);
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        setContentView(webView);
    }
}
