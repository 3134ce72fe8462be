/*
 * A WebView that takes part in nested scrolling. Its nested-scroll methods delegate to the helper
 * held in nestedHelper, and onTouchEvent offers each vertical move to the scrolling parent before
 * and after the page handles it. Event coordinates are shifted by how far the view has moved in
 * the window. initSettings also enables JavaScript, DOM storage, zoom, a wide viewport, saved form
 * data, new windows, and first- and third-party cookies.
 */
package kef.technology.amazon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import m0.k_2;
import m0.l_2;

public class NestedWebView extends WebView implements k_2 {
	/**
	 * These output buffers are reused across touch events by the dispatch calls, and index 1 holds
	 * the vertical value.
	 */
	public final int[] offsetInWindow = new int[2];
	public final int[] consumed = new int[2];
	public l_2 nestedHelper;
	/**
	 * lastY is the previous raw touch Y adjusted for view movement, and nestedScrollY is the total
	 * window offset applied during the current gesture.
	 */
	public int lastY;
	public int nestedScrollY;
	public NestedWebView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.webViewStyle);
		initSettings();
	}
	@Override
	public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return nestedHelper.a(velocityX, velocityY, consumed);
	}
	@Override
	public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return nestedHelper.b(velocityX, velocityY);
	}
	@Override
	public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
		return nestedHelper.c(dx, dy, consumed, offsetInWindow, 0);
	}
	@Override
	public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		return nestedHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}
	@Override
	public final boolean hasNestedScrollingParent() {
		return nestedHelper.h(0);
	}
	public final void initSettings() {
		// The helper must exist before setNestedScrollingEnabled is called, because that override
		// delegates to it.
		nestedHelper = new l_2(this);
		setNestedScrollingEnabled(true);
		CookieManager.getInstance().setAcceptCookie(true);
		CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true); // Enable wide viewport
		settings.setTextZoom(100);
		settings.setSaveFormData(true);
		settings.setUserAgentString(WebSettings.getDefaultUserAgent(this.getContext()));
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportMultipleWindows(true);
	}
	@Override
	public final boolean isNestedScrollingEnabled() {
		return nestedHelper.d;
	}
	@Override public final boolean onTouchEvent(MotionEvent event) {
		// Works on a copy so that offsetting coordinates leaves the caller's event untouched, and
		// the copy is recycled before returning.
		MotionEvent trackedEvent = MotionEvent.obtain(event);
		final int actionMasked = trackedEvent.getActionMasked();
		boolean superResult = false;
		if (actionMasked == MotionEvent.ACTION_DOWN) {
			nestedScrollY = 0;
		}
		// y is read before the offset is applied, so deltas use raw coordinates.
		final int y = (int) trackedEvent.getY();
		trackedEvent.offsetLocation(0, nestedScrollY);
		// Actions other than down, move, up and cancel are not passed to the WebView and return
		// false.
		switch (actionMasked) {
			case MotionEvent.ACTION_DOWN:
				superResult = super.onTouchEvent(trackedEvent);
				lastY = y;
				startNestedScroll(View.SCROLL_AXIS_VERTICAL);
				break;
			case MotionEvent.ACTION_MOVE:
				int deltaY = lastY - y;
				// Example: lastY 500 and y 470 give a deltaY of 30. If the parent takes 10 and the
				// view moves up 10 (offsetInWindow[1] = -10), deltaY becomes 20, lastY becomes 480
				// and nestedScrollY becomes -10.
				if (dispatchNestedPreScroll(0, deltaY, consumed, offsetInWindow)) {
					deltaY -= consumed[1];
					lastY = y - offsetInWindow[1];
					trackedEvent.offsetLocation(0, -offsetInWindow[1]);
					nestedScrollY += offsetInWindow[1];
				}
				superResult = super.onTouchEvent(trackedEvent);
				// The part of deltaY left after the pre-scroll is offered to the parent as
				// unconsumed, and any further view movement is added to the event offset and to
				// lastY.
				if (dispatchNestedScroll(0, offsetInWindow[1], 0, deltaY, offsetInWindow)) {
					trackedEvent.offsetLocation(0, offsetInWindow[1]);
					nestedScrollY += offsetInWindow[1];
					lastY -= offsetInWindow[1];
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				superResult = super.onTouchEvent(trackedEvent);
				stopNestedScroll();
				break;
		}
		trackedEvent.recycle();
		return superResult;
	}
	@Override
	public final boolean startNestedScroll(int axes) {
		return nestedHelper.j(axes, 0);
	}
	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		nestedHelper.i(enabled);
	}
	@Override
	public final void stopNestedScroll() {
		nestedHelper.k(0);
	}
}
