/*
 * Describes one SDK run. It holds a random id fixed when the Session is built, and a thread-safe
 * map of values pushed in from outside. App and network details are read from the Context again on
 * every call. The info getters each build a new JSONObject and log failures instead of throwing,
 * so a caller may get a partly filled object.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One run of the SDK: its id, the app, the network, and values that the host's native side sets.
 */
public final class Session {
    /**
     * The id is generated once per Session, so a new Session always means a new id.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private final Context context;
    /**
     * The map is synchronized so that setNativeValue and getNativeValue may run on different
     * threads; a key never set reads as null.
     */
    private final Map<String, Object> nativeValues = Collections.synchronizedMap(new HashMap<>());

    Session(Context context) {
        this.context = context;
    }

    public String getSessionId() {
        return sessionId;
    }

    public JSONObject getAppInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("package", context.getPackageName());
            // If the package lookup fails, the version key is left out but package has already
            // been set.
            info.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            SdkLog.error("Session", "Failed to read the app info", e);
        }
        return info;
    }

    public JSONObject getConnectionInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        JSONObject info = new JSONObject();
        try {
            // With no active network, this gives connected false and type JSON null rather than an
            // exception.
            info.put("connected", network != null && network.isConnected());
            info.put("type", network != null ? network.getTypeName() : JSONObject.NULL);
        } catch (JSONException e) {
            SdkLog.error("Session", "Failed to read the connection info", e);
        }
        return info;
    }

    public Object getNativeValue(String key) {
        return nativeValues.get(key);
    }

    public void setNativeValue(String key, Object value) {
        nativeValues.put(key, value);
    }
}
