package com.ironsource.adqualitysdk.sdk.device;

import org.json.JSONObject;

/**
 * Handed in by a bridge's caller to receive the events that a BridgeContext sends.
 */
public interface EventCallback {
    void onEvent(BridgeContext bridge, CallbackContext context, String event, JSONObject data);
}
