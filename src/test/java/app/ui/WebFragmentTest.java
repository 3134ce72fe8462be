/*
 * Robolectric tests of a page's web view client and settings. Errors on subresources leave the
 * overlay hidden, while an error for the page itself shows it with a composed message, and the
 * next page start hides it again. The reload button reloads the page, desktop item urls are
 * rewritten to the m. host, and Play store links and unparseable urls are intercepted. A
 * NestedWebView is also fed touch events under a parent that consumes part of each scroll.
 */
package app.ui;

import static kef.technology.amazon.MainActivityTest.open;
import static kef.technology.amazon.MainActivityTest.top;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kef.technology.amazon.MainActivity;
import kef.technology.amazon.NestedWebView;
import kef.technology.shein.R;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    static final String PAGE = "https://shop.example/page";

    // A request that is not for the main frame, so the base class does not pass it on to the
    // legacy overload.
    static WebResourceRequest request(String url) {
        // Every method except getUrl answers false, so only getUrl and the boolean queries may be
        // called on this proxy; any other method would fail its cast.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : false);
    }

    /**
     * The error code is only passed through; these tests check the description text, not the code.
     */
    static WebResourceError error(String description) {
        return new WebResourceError() {
            @Override public int getErrorCode() {
                return -2;
            }

            @Override public CharSequence getDescription() {
                return description;
            }
        };
    }

    @Test
    public void pageErrorsShowTheOverlayUntilTheNextPageStarts() {
        MainActivity activity = open(PAGE);
        WebFragment fragment = top(activity);
        WebViewClient client = shadowOf(fragment.webView).getWebViewClient();
        // The legacy overload reports an image url and the request overload reports a stylesheet,
        // and neither of them shows the overlay.
        client.onReceivedError(fragment.webView, -2, "lost", "https://shop.example/image.png");
        client.onReceivedError(fragment.webView, request("https://shop.example/style.css"), error("lost"));
        assertEquals(View.GONE, fragment.errorView.getVisibility());
        // An error for the page's own url sets d() to TRUE, shows the overlay at 0.85 alpha, and
        // sets the text to no_connect_message followed by " or " and the description.
        client.onReceivedError(fragment.webView, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
        assertEquals(Boolean.TRUE, fragment.viewModel.d().value);
        assertEquals(View.VISIBLE, fragment.errorView.getVisibility());
        // The alpha is still 0.85 because the fade to 1.0 has not run yet.
        assertEquals(0.85f, fragment.errorView.getAlpha(), 0);
        assertEquals(activity.getString(R.string.no_connect_message) + " or net::ERR_NAME_NOT_RESOLVED",
                fragment.errorLayout.errorText.getText().toString());
        // A new page start clears the error, so d() becomes FALSE and the overlay is GONE.
        client.onPageStarted(fragment.webView, PAGE, null);
        assertEquals(Boolean.FALSE, fragment.viewModel.d().value);
        assertEquals(View.GONE, fragment.errorView.getVisibility());
        // The request overload also accepts the page url. c() holds only the raw description,
        // while the composed sentence checked earlier is what the text view shows.
        client.onReceivedError(fragment.webView, request(PAGE), error("timed out"));
        assertEquals(View.VISIBLE, fragment.errorView.getVisibility());
        assertEquals("timed out", fragment.viewModel.c().value);
        // This fragment never ran onCreateView, so it has no views and no observers, yet the error
        // still sets d() to TRUE.
        WebFragment unloaded = new WebFragment();
        new ItemUrlWebViewClient(unloaded).onReceivedError(new WebView(activity), request(PAGE), error("refused"));
        assertEquals(Boolean.TRUE, unloaded.viewModel.d().value);
    }

    @Test
    public void reloadButtonReloadsThePage() {
        WebFragment fragment = top(open(PAGE));
        // The overlay is hidden at this point, but the click still counts exactly one reload.
        fragment.errorLayout.reloadButton.performClick();
        assertEquals(1, shadowOf(fragment.webView).getReloadInvocations());
    }

    @Test
    public void itemPagesMoveToTheMobileSite() {
        WebFragment fragment = top(open(PAGE));
        WebViewClient client = shadowOf(fragment.webView).getWebViewClient();
        // The www host of an item url is replaced by the m host while the rest of the url is kept,
        // giving a new load of the rewritten url.
        client.onPageStarted(fragment.webView, "https://www.aliexpress.com/item/42.html", null);
        assertEquals("https://m.aliexpress.com/item/42.html", shadowOf(fragment.webView).getLastLoadedUrl());
        // A url that does not match the pattern loads nothing new, so the last loaded url stays
        // the rewritten one.
        client.onPageStarted(fragment.webView, "https://shop.example/other", null);
        assertEquals("https://m.aliexpress.com/item/42.html", shadowOf(fragment.webView).getLastLoadedUrl());
    }

    @Test
    public void linksLoadInTheWebViewButPlayAndInvalidOnesAreDropped() {
        WebFragment fragment = top(open(PAGE));
        WebViewClient client = shadowOf(fragment.webView).getWebViewClient();
        // false lets the WebView load an ordinary https link itself; true means the client
        // intercepted the link.
        assertFalse(client.shouldOverrideUrlLoading(fragment.webView, request("https://shop.example/cart")));
        assertTrue(client.shouldOverrideUrlLoading(fragment.webView, request("https://play.google.com/store/apps")));
        // An unparseable string is intercepted as well, so the WebView never tries to load it.
        assertTrue(client.shouldOverrideUrlLoading(fragment.webView, request("not a url")));
    }

    @Test
    public void nestedWebViewSettingsAndNestedScrolling() {
        MainActivity activity = open(PAGE);
        WebSettings settings = activity.topWebView().getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getUseWideViewPort());
        assertTrue(settings.supportMultipleWindows());
        assertEquals(100, settings.getTextZoom());
        int[] seen = new int[3];
        // This parent accepts only vertical nested scrolls and consumes 10 px of every pre-scroll.
        // It records into seen the offered dy, the unconsumed dy and the number of stops.
        FrameLayout parent = new FrameLayout(activity) {
            @Override public boolean onStartNestedScroll(View child, View target, int axes) {
                return axes == View.SCROLL_AXIS_VERTICAL;
            }

            @Override public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
                seen[0] = dy;
                consumed[1] = 10;
            }

            @Override public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
                seen[1] = dyUnconsumed;
            }

            @Override public void onStopNestedScroll(View child) {
                seen[2]++;
            }
        };
        NestedWebView webView = new NestedWebView(activity, null);
        parent.addView(webView);
        // Touching down at y=100 and moving to y=60 offers dy = 100 - 60 = 40 to the parent. The
        // parent consumes 10, and the remaining 30 comes back as unconsumed because the empty page
        // scrolls none of it.
        webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        webView.onTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 0, 60, 0));
        assertArrayEquals(new int[] {40, 30, 0}, seen);
        // Lifting the finger ends nested scrolling once and drops the link to the parent.
        webView.onTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, 0, 60, 0));
        assertEquals(1, seen[2]);
        assertFalse(webView.hasNestedScrollingParent());
    }
}
