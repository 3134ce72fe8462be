/*
 * Robolectric tests of AppOpenAdManager driven through MyApp. The first activity start records
 * currentActivity and loads exactly one ad, and no second load begins while one is in flight.
 * Returning to the foreground shows the held ad and starts loading the next one. A stale ad, a
 * failed load and a failed show each leave the manager able to load again. Progress is counted
 * through log lines under the AppOpenAdManager tag.
 */
package kef.technology.amazon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
	/**
	 * Counts exact message matches, so the counts accumulate over the whole test.
	 */
	static long logged(String message) {
		return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(log -> log.msg.equals(message)).count();
	}
	@Test public void firstStartLoadsOneAd() {
		MyApp app = (MyApp) RuntimeEnvironment.getApplication();
		NavigateActivity activity = Robolectric.setupActivity(NavigateActivity.class);
		AppOpenAdManager manager = app.appState;
		assertSame(activity, app.currentActivity);
		assertEquals(1, logged("The app open ad is not ready yet."));
		assertEquals(1, logged("Ad was loaded."));
		assertNotNull(manager.appOpenAd);
		// loadTime is a millisecond timestamp within five seconds of now.
		assertEquals(new Date().getTime(), manager.loadTime, 5000);
		// While an ad is held, loadAd starts nothing, so isLoading stays false.
		manager.loadAd(app);
		assertFalse(manager.isLoading);
		manager.appOpenAd = null;
		// With no ad held, the first call sets isLoading and the second call starts no extra load,
		// so after idling the count reaches only 2.
		manager.loadAd(app);
		assertTrue(manager.isLoading);
		manager.loadAd(app);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, logged("Ad was loaded."));
	}
	@Test public void returningToTheFrontShowsTheHeldAd() {
		MyApp app = (MyApp) RuntimeEnvironment.getApplication();
		ActivityController<NavigateActivity> controller = Robolectric.buildActivity(NavigateActivity.class).setup();
		h2.a_2 held = app.appState.appOpenAd;
		// Pause, stop and restart bring the app back to the front, which shows the held ad; the
		// showed and dismissed logs each appear once.
		controller.pause().stop().restart();
		assertTrue(held.callback instanceof AppOpenAdCallback);
		assertEquals(1, logged("Ad showed fullscreen content."));
		assertEquals(1, logged("Ad dismissed fullscreen content."));
		assertFalse(app.appState.isShowingAd);
		assertTrue(app.appState.isLoading);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, logged("Ad was loaded."));
		assertNotSame(held, app.appState.appOpenAd);
		// With isShowingAd forced to true, the next return only logs that an ad is already
		// showing, and the showed count stays at 1.
		app.appState.isShowingAd = true;
		controller.stop().restart();
		assertEquals(1, logged("The app open ad is already showing."));
		assertEquals(1, logged("Ad showed fullscreen content."));
	}
	@Test public void staleAdsFailedLoadsAndFailedShowsAllowAReload() {
		AppOpenAdManager manager = new AppOpenAdManager();
		manager.appOpenAd = new h2.a_2();
		// The two checks bracket isAdAvailable's age cutoff: an ad 1000 ms older than 14400000 ms
		// is unavailable, and one 1000 ms younger than that is available.
		manager.loadTime = new Date().getTime() - 14400000L - 1000;
		assertFalse(manager.isAdAvailable());
		manager.loadTime += 2000;
		assertTrue(manager.isAdAvailable());
		manager.appOpenAd = null;
		manager.loadAd(RuntimeEnvironment.getApplication());
		// Completing the latest load with a failure clears isLoading, so a later loadAd can start.
		h2.a_2.last.c(new f2.j_2("No fill"));
		assertFalse(manager.isLoading);
		manager.appOpenAd = new h2.a_2();
		manager.isShowingAd = true;
		// A failed show clears the held ad and isShowingAd and immediately starts a new load.
		new AppOpenAdCallback(manager, null).d(new f2.a_2("Not shown"));
		assertNull(manager.appOpenAd);
		assertFalse(manager.isShowingAd);
		assertTrue(manager.isLoading);
	}
}
