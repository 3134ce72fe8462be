package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the process lifecycle owner: it counts the application's started activities and
 * tells its observers ON_START when the first one starts after none was started.
 */
public class v_2 implements k_2, Application.ActivityLifecycleCallbacks {
    public final ArrayList<i_2> observers = new ArrayList<>();
    public int started;

    public v_2(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void a(i_2 observer) {
        observers.add(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (i_2 observer : observers) {
                observer.a(this, g_2.b_2.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
