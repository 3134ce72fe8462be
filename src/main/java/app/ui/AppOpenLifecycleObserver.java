/*
 * Watches lifecycle events and acts only on ON_START, for the app's current activity. Each start,
 * one of three things happens: nothing if an ad is already showing, a load through loadAd if none
 * is available, or showing the held appOpenAd with an AppOpenAdCallback attached. The manager's
 * isShowingAd flag is the shared state that separates these cases.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import kef.technology.amazon.AppOpenAdCallback;
import kef.technology.amazon.AppOpenAdManager;
import kef.technology.amazon.MyApp;

final public class AppOpenLifecycleObserver implements LifecycleEventObserver {
    public final MyApp app;

    public AppOpenLifecycleObserver(MyApp app) {
        this.app = app;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Objects.requireNonNull(app);
        if (event == Lifecycle.Event.ON_START) {
            AppOpenAdManager appOpenAdManager = app.appState;
            Activity activity = app.currentActivity;
            if (appOpenAdManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!appOpenAdManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // Nothing is shown on this start; only a load is requested, with the current
                // activity.
                appOpenAdManager.loadAd(activity);
            } else {
                // The callback is registered with c() before d(activity) is called, so it is
                // already attached when showing begins.
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(appOpenAdManager, activity);
                appOpenAdManager.appOpenAd.c(fullScreenContentCallback);
                // The flag is set before d(activity), so an ON_START arriving during that call
                // takes the first branch rather than showing again.
                appOpenAdManager.isShowingAd = true;
                appOpenAdManager.appOpenAd.d(activity);
            }
        }
    }
}
