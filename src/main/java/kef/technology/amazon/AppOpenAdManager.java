/*
 * Holds at most one loaded ad together with the time it arrived. isLoading lets only one load run
 * at a time, and the load callback clears it on both success and failure.
 */
package kef.technology.amazon;

import android.content.Context;
import android.util.Log;

import f2.e_2;
import f2.j_2;

import java.util.Date;

public final class AppOpenAdManager {
	public h2.a_2 appOpenAd = null;
	public boolean isLoading = false;
	public boolean isShowingAd = false;
	public long loadTime = 0;
	public final void loadAd(Context context) {
		// Skips the request while a load is pending or a fresh ad is held.
		if (isLoading || isAdAvailable()) return;
		isLoading = true;
		e_2.a_2 requestBuilder = new e_2.a_2();
		h2.a_2.b(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e_2(requestBuilder), new h2.a_2.a_3() {
			@Override public final void c(j_2 loadAdError) {
				Log.e("AppOpenAdManager", loadAdError.b);
				isLoading = false;
			}
			@Override public final void e(Object ad) {
				h2.a_2 loadedAd = (h2.a_2) ad;
				Log.i("AppOpenAdManager", "Ad was loaded.");
				appOpenAd = loadedAd;
				isLoading = false;
				// loadTime is set only on success, and isAdAvailable measures the ad's age from
				// it.
				loadTime = new Date().getTime();
			}
		});
	}
	// An ad counts as available for up to four hours after loading
	public final boolean isAdAvailable() {
		return appOpenAd != null && new Date().getTime() - loadTime <= 14400000L;
	}
}
