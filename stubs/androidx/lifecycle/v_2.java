package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the process lifecycle owner, which is its own lifecycle: it counts the
 * application's started activities and tells its observers ON_START when the first one starts
 * after none was started.
 */
public class v_2 extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    public int started;

    public v_2(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Unlike the library's registry, a new observer gets no catch-up events, and observers
        // other than LifecycleEventObserver fail this cast.
        observers.add((LifecycleEventObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return started > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleEventObserver observer : observers) {
                observer.onStateChanged(this, Event.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only ON_START is ever sent, unlike the real owner.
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
