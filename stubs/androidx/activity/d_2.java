package androidx.activity;

import kef.technology.amazon.AppOpenAdManager;

/** Stand-in for a holder that the app-open ad callback reads and does not use. */
public class d_2 {
    public static AppOpenAdManager.AdHolder a;
}
