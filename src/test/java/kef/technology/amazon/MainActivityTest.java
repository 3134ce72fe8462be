/*
 * Robolectric tests of MainActivity. The first page comes from the intent's data or the homepage
 * string, and the floating buttons centre on the action button, fan out and back, and drive the
 * top WebView. adView is sized from the container and handled on destroy. Popup windows open as a
 * second back-stack page and close back to the opener, and the navigation drawer and
 * ReviewFlowCompleteListener are wired up. open and top are shared with WebFragmentTest.
 */
package kef.technology.amazon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import app.ui.MainBannerAnimator;
import app.ui.MainWebChromeClient;
import app.ui.NavigationListener;
import app.ui.ReviewFlowCompleteListener;
import app.ui.WebFragment;
import app.ui.WebWindowHost;
import f2.f_2;
import kef.technology.shein.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	public static MainActivity open(String url) {
		// A null url gives an intent with no data, which makes MainActivity fall back to the
		// homepage.
		Intent intent = new Intent(Intent.ACTION_VIEW, url == null ? null : Uri.parse(url));
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}
	public static WebFragment top(MainActivity activity) {
		return (WebFragment) activity.fragmentManager.a.findFragmentById(R.id.container);
	}
	static long logged(String message) {
		return ShadowLog.getLogsForTag("Log message: ").stream().filter(log -> log.msg.equals(message)).count();
	}
	@Test public void loadsItsDataOrTheHomepage() {
		MainActivity activity = open("https://shop.example/item/1");
		assertEquals("https://shop.example/item/1", shadowOf(top(activity).webView).getLastLoadedUrl());
		assertEquals(activity.getString(R.string.homepage), shadowOf(open(null).topWebView()).getLastLoadedUrl());
	}
	@Test public void buttonsCentreOpenCloseAndDriveThePage() {
		MainActivity activity = open("https://shop.example/");
		// x is where a button as wide as fabBack sits when it is centred horizontally on
		// fabAction.
		float x = activity.fabAction.getX() + activity.fabAction.getWidth() / 2f - activity.fabBack.getWidth() / 2f;
		float step = activity.getResources().getDimension(R.dimen.standard_60);
		// fabY is the top a fabBack-sized button needs in order to be centred vertically on the
		// action button.
		assertEquals(activity.fabAction.getY() + activity.fabAction.getHeight() / 2f - activity.fabBack.getHeight() / 2f, activity.fabY, 0);
		assertEquals(x, activity.fabRefresh.getX(), 0);
		activity.fabAction.performClick();
		// One second of looper time lets the animate() moves finish before their positions are
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(activity.fabY - step, activity.fabBack.getY(), 0);
		assertEquals(activity.fabY - 2 * step, activity.fabForward.getY(), 0);
		assertEquals(activity.fabY - 3 * step, activity.fabRefresh.getY(), 0);
		activity.fabAction.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(activity.fabY, activity.fabRefresh.getY(), 0);
		ShadowWebView shadow = shadowOf(activity.topWebView());
		// Two history entries let back move first, which then gives forward somewhere to go, so
		// each button calls its WebView method exactly once.
		shadow.pushEntryToHistory("https://shop.example/");
		shadow.pushEntryToHistory("https://shop.example/next");
		activity.fabBack.performClick();
		activity.fabForward.performClick();
		activity.fabRefresh.performClick();
		assertEquals(1, shadow.getGoBackInvocations());
		assertEquals(1, shadow.getGoForwardInvocations());
		assertEquals(1, shadow.getReloadInvocations());
	}
	@Test public void bannerSlidesInAndIsDestroyed() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Uses the same computeAdSize and container width as the runnable that onCreate posts,
		// then compares field b of the two results.
		f_2 expected = NavigateActivity.computeAdSize(activity.adContainer.getWidth(), activity);
		assertEquals(expected.b, activity.adView.size.b);
		assertTrue(activity.adView.listener instanceof MainBannerAnimator);
		assertSame(activity.adContainer, activity.adView.getParent());
		// Calling e() on the listener sets the container's translationY to standard_60.
		activity.adView.listener.e();
		assertEquals(activity.getResources().getDimension(R.dimen.standard_60), activity.adContainer.getTranslationY(), 0);
		// The container is emptied and b(null) is called before destroy, so after idling the
		// container must still have no children.
		activity.adContainer.removeAllViews();
		activity.adView.b(null);
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.adContainer.getChildCount());
	}
	@Test public void popupWindowsOpenAndClose() {
		MainActivity activity = open("https://shop.example/");
		WebView opener = activity.topWebView();
		MainWebChromeClient client = (MainWebChromeClient) shadowOf(opener).getWebChromeClient();
		assertSame(top(activity), ((WebWindowHost) client.host).fragment);
		Message[] sent = new Message[1];
		// The handler keeps the delivered message so the test can check that it was sent.
		Message message = Message.obtain(new Handler(Looper.getMainLooper(), m -> (sent[0] = m) != null));
		WebView.WebViewTransport transport = opener.new WebViewTransport();
		message.obj = transport;
		// onCreateWindow returns true and pushes a second page through loadUrl with the message;
		// after idling, G() reads 2.
		assertTrue(client.onCreateWindow(opener, false, true, message));
		shadowOf(Looper.getMainLooper()).idle();
		WebView popup = activity.topWebView();
		assertEquals(2, activity.fragmentManager.G());
		// The popup's WebView has been handed to the transport and the message has reached its
		// handler, which is WebFragment's resultMsg branch at work.
		assertSame(popup, transport.getWebView());
		assertSame(message, sent[0]);
		// onCloseWindow pops the popup page, so the opener is on top again and G() reads 1; the
		// popup also records one reload.
		shadowOf(popup).getWebChromeClient().onCloseWindow(popup);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.fragmentManager.G());
		assertSame(opener, activity.topWebView());
		assertEquals(1, shadowOf(popup).getReloadInvocations());
	}
	@Test public void navigationViewGetsTheListener() {
		MainActivity activity = open(null);
		NavigationView navigation = activity.findViewById(R.id.nav_view);
		assertSame(activity, ((NavigationListener) navigation.listener).activity);
	}
	@Test public void reviewFlowRunsOrLogsWhyNot() {
		MainActivity activity = open(null);
		// Opening the activity already logs one completion, so the counts below start from 1.
		assertEquals(1, logged("In App Rating complete"));
		j5.f_2 manager = new j5.f_2(activity);
		ReviewFlowCompleteListener listener = new ReviewFlowCompleteListener(activity, manager);
		PendingIntent confirmation = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		// A j5.b_2 carrying a confirmation PendingIntent makes the listener start
		// PlayCoreDialogWrapperActivity with that intent and window flags.
		listener.c(x3.j_2.b(new j5.b_2(confirmation, false)));
		Intent dialog = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
		assertSame(confirmation, dialog.getParcelableExtra("confirmation_intent"));
		assertTrue(dialog.hasExtra("window_flags"));
		// Running that dialog activity produces the second completion log.
		Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, logged("In App Rating complete"));
		x3.g_2 failed = new x3.g_2();
		// An x3.g_2 after n(false, null) leads to the "failed to start" log, and x3.j_2.b(null)
		// leads to "Rating failed".
		failed.n(false, null);
		listener.c(failed);
		assertEquals(1, logged("In App ReviewFlow failed to start"));
		listener.c(x3.j_2.b(null));
		assertEquals(1, logged("In App Rating failed"));
	}
}
