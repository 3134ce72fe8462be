/*
 * Tracks the most recently started activity in currentActivity. At creation it registers itself
 * for activity callbacks, calls f2.m_2.a with the shared EmptyAdLoadCallback, creates the
 * AppOpenAdManager held in appState, and adds an AppOpenLifecycleObserver, given this app, to the
 * lifecycle of a v_2 built from it.
 */
package kef.technology.amazon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.v_2;

import app.ui.AppOpenLifecycleObserver;
import app.ui.EmptyAdLoadCallback;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
	public AppOpenAdManager appState;
	public Activity currentActivity;
	@Override public final void onCreate() {
		super.onCreate();
		// Registered before the lifecycle owner, so currentActivity is set when ON_START arrives.
		registerActivityLifecycleCallbacks(this);
		f2.m_2.a(this, EmptyAdLoadCallback.instance);
		// appState is created before the observer is added, so the observer finds it in place when
		// it handles its first lifecycle event.
		appState = new AppOpenAdManager();
		new v_2(this).getLifecycle().addObserver(new AppOpenLifecycleObserver(this));
	}
	/**
	 * Only starts are recorded, so the field keeps pointing at the last started activity even
	 * after that activity stops or is destroyed.
	 */
	@Override public final void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}
	@Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
	@Override public final void onActivityResumed(Activity activity) {}
	@Override public final void onActivityPaused(Activity activity) {}
	@Override public final void onActivityStopped(Activity activity) {}
	@Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
	@Override public final void onActivityDestroyed(Activity activity) {}
}
