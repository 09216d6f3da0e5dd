/*
 * Binds an event callback to its callback context and bridge, so BridgeContext.sendEvent can pass
 * just the event and data while the callback still gets both.
 */
package com.ironsource.adqualitysdk.sdk.device;

import org.json.JSONObject;

public final class EventSubscriber {
    private final EventCallback callback;
    private final CallbackContext context;
    private final BridgeContext bridge;

    public EventSubscriber(EventCallback callback, CallbackContext context, BridgeContext bridge) {
        this.callback = callback;
        this.context = context;
        this.bridge = bridge;
    }

    void onEvent(String event, JSONObject data) {
        callback.onEvent(bridge, context, event, data);
    }
}
