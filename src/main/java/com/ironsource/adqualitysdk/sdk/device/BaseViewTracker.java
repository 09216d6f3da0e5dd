package com.ironsource.adqualitysdk.sdk.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks the views that show ads and describes them in JSON params.
 */
public abstract class BaseViewTracker {

    public abstract String getUrl(Object view);

    // Puts the view's URL.
    public void putParams(JSONObject json, Object view, Object ad) {
        try {
            json.put(JsonKeys.URL, getUrl(view));
        } catch (JSONException e) {
            SdkLog.error("BaseViewTracker", "Failed to put the params", e);
        }
    }

    // Collects the params that putParams gives.
    public void collectParams(JSONObject json, Object view, Object ad) {
        putParams(json, view, ad);
    }
}
