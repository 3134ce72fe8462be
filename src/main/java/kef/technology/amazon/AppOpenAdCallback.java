/*
 * Handles full-screen ad events for the manager. b and d both clear the stored ad and the showing
 * flag, then ask the manager to load a replacement using the same activity, while f only logs.
 */
package kef.technology.amazon;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.c_2;

public final class AppOpenAdCallback extends c_2 {
	public final Activity activity;
	public final AppOpenAdManager manager;
	public AppOpenAdCallback(AppOpenAdManager manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}
	@Override public final void b() {
		Log.i("AppOpenAdManager", "Ad dismissed fullscreen content.");
		manager.appOpenAd = null;
		manager.isShowingAd = false;
		manager.loadAd(activity);
	}
	@Override public final void d(f2.a_2 adError) {
		Log.e("AppOpenAdManager", adError.b);
		manager.appOpenAd = null;
		manager.isShowingAd = false;
		manager.loadAd(activity);
	}
	@Override public final void f() {
		Log.i("AppOpenAdManager", "Ad showed fullscreen content.");
	}
}
