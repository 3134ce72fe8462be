/*
 * Handles window requests from pages through host, which both callbacks cast to WebWindowHost to
 * reach its fragment. A new window is forwarded to MainActivity.loadUrl with a null URL and
 * resultMsg. Closing a window calls fragmentManager.x with an m_2(-1, 0) when G() exceeds 1, then
 * reloads the fragment's WebView.
 */
package app.ui;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kef.technology.amazon.MainActivity;

public class MainWebChromeClient extends WebChromeClient {
    /**
     * Null until assigned; while null, onCloseWindow does nothing and onCreateWindow returns
     * false.
     */
    public WindowHost host;

    @Override
    public final void onCloseWindow(WebView window) {
        if (host != null) {
            WebWindowHost webWindowHost = (WebWindowHost) host;
            MainActivity mainActivity = webWindowHost.fragment.mainActivity;
            if (mainActivity != null) {
                if (mainActivity.fragmentManager.G() > 1) {
                    androidx.fragment.app.x_2 fragmentManager = mainActivity.fragmentManager;
                    fragmentManager.x(fragmentManager.new m_2(-1, 0), false);
                }
                webWindowHost.fragment.webView.reload();
            }
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (host == null) {
            // False tells the WebView that no window was created.
            return false;
        }
        MainActivity mainActivity = ((WebWindowHost) host).fragment.mainActivity;
        if (mainActivity != null) {
            mainActivity.loadUrl(null, resultMsg);
        }
        // True is returned whenever host is set, even if the fragment has no activity.
        return true;
    }

    /**
     * Has no methods; it only serves as the declared type of host.
     */
    public interface WindowHost {
    }
}
