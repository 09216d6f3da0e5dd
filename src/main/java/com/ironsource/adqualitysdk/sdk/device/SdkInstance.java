/*
 * Holds the SDK's one lazily created shared state: session, display scale, debug flag and a
 * settings object. Every field but settings keeps its default until start runs, so getSession
 * returns null and isInitialized false before it.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

/**
 * The SDK's state, set up by start().
 */
public final class SdkInstance {
    static SdkInstance instance;

    private boolean initialized;
    private boolean debugMode;
    private double screenScale;
    private Session session;
    /**
     * getSettings returns this object itself, not a copy, so a caller's put is seen by every later
     * reader.
     */
    private final JSONObject settings = new JSONObject();

    public static synchronized SdkInstance getInstance() {
        if (instance == null) {
            instance = new SdkInstance();
        }
        return instance;
    }

    // The host app's start: session, device params, activity tracking and display density.
    public synchronized void start(Context context) {
        // Uses the application context, so a passed activity isn't kept, and the Application cast
        // below relies on it.
        Context app = context.getApplicationContext();
        // Records the uptime at start in TimeSource.
        TimeSource.startTime = TimeSource.uptime();
        session = new Session(app);
        ServiceLocator.getInstance().setDeviceParams(new DeviceParams(app));
        ((Application) app).registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        screenScale = app.getResources().getDisplayMetrics().density;
        // Debug mode follows the app's debuggable flag, set when the app is built as debuggable.
        debugMode = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Set last, so it turns true only once every step above has completed without throwing.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public Session getSession() {
        return session;
    }

    public double getScreenScale() {
        return screenScale;
    }

    public JSONObject getSettings() {
        return settings;
    }
}
