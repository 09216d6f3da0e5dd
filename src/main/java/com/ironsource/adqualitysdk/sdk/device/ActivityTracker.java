/*
 * Keeps a weak reference to the last resumed activity, set on resume and cleared on pause only
 * when the pausing activity is the one held. The other lifecycle callbacks do nothing, and one
 * shared instance serves every caller.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the resumed activity, from the lifecycle callbacks that SdkInstance.start registers.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker instance = new ActivityTracker();
    /**
     * Weak so the held activity can still be garbage collected once destroyed; getActivity then
     * returns null.
     */
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compared by identity: if B has resumed before A's pause arrives, A's pause leaves B in
        // place.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
