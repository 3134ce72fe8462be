/*
 * Drives navigation in the fragment's WebView. Desktop item pages are reloaded from the mobile
 * site. Each page start passes false to viewModel.d().i. Errors for the current page pass true to
 * d().i and the description to c().i. Only valid URLs whose host is not play.google.com are
 * allowed to navigate.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final public class ItemUrlWebViewClient extends WebViewClient {

    public final WebFragment fragment;

    public ItemUrlWebViewClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    // True for valid URLs whose host is known and is not Google Play.
    public static boolean isExternalLink(String url) {
        if (url != null && URLUtil.isValidUrl(url)) {
            Uri uri = Uri.parse(url);
            // A URL whose host is play.google.com, a URL with no host, and a string failing
            // isValidUrl all return false.
            return uri.getHost() != null && !uri.getHost().equals("play.google.com");
        }
        return false;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The match is a substring test, so the desktop item path counts anywhere in the URL.
        boolean desktopItemPage = (url != null && !url.trim().isEmpty() && URLUtil.isValidUrl(url) && url.contains("www.aliexpress.com/item/"));
        if (!desktopItemPage) {
            super.onPageStarted(view, url, favicon);
        } else {
            // Item pages are reloaded from the mobile site.
            view.stopLoading();
            // Loading is stopped first so the desktop page does not keep loading. The rewritten
            // URL no longer contains the desktop path, so its own onPageStarted takes the normal
            // branch instead of looping.
            view.loadUrl(url.replace("www.aliexpress.com/item/", "m.aliexpress.com/item/"));
        }
        // This runs in both branches, including for the cancelled desktop start.
        if (fragment != null) {
            fragment.viewModel.d().i(false);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Errors count only when the WebView has no URL yet or the failing URL is the one it
        // shows, so a failing subresource does not raise the error state.
        if (fragment != null && (view.getUrl() == null || view.getUrl().equals(failingUrl))) {
            fragment.viewModel.d().i(true);
            fragment.viewModel.c().i(description);
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Same rule as the older overload: the request URL is compared as a string, and the
        // description is converted to a String.
        if (fragment != null && (view.getUrl() == null || view.getUrl().equals(request.getUrl().toString()))) {
            fragment.viewModel.d().i(true);
            fragment.viewModel.c().i(error.getDescription().toString());
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Any other URL is blocked.
        if (isExternalLink(request.getUrl().toString())) {
            // The base class decides allowed links, which by default lets the WebView load them
            // itself.
            return super.shouldOverrideUrlLoading(view, request);
        } else {
            // Returning true cancels the navigation, so a blocked URL is not loaded at all.
            return true;
        }
    }
}
