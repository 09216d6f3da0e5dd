/*
 * Builds and copies JSON objects; when a put or parse fails, the error is logged and an object is
 * still returned instead of an exception.
 */
package com.ironsource.adqualitysdk.sdk.device;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonUtils {

    static JSONObject buildDeviceJson(String deviceId, String locale, long time, String build) {
        JSONObject json = new JSONObject();
        // A failed put leaves the fields put before it in the returned object.
        try {
            json.put("deviceId", deviceId);
            json.put("locale", locale);
            json.put("time", time);
            json.put("build", build);
        } catch (JSONException e) {
            SdkLog.error("JsonUtils", "Failed to build the device data", e);
        }
        return json;
    }

    // A copy that later changes to the source don't reach.
    static JSONObject copyJson(JSONObject source) {
        try {
            // Round-trips through text, so nested objects and arrays are new instances too; a
            // parse failure yields an empty object.
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            SdkLog.error("JsonUtils", "Failed to copy", e);
            return new JSONObject();
        }
    }
}
