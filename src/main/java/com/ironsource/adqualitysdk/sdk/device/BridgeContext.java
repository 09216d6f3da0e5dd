/*
 * Bundles what a bridge call needs, all fixed at construction, with a list of event subscribers
 * that can grow later. sendEvent hands each event and its data to every listener in the order they
 * were added.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * What a bridge call runs in: the calling bridge, its context and web view, and the subscribers to its events.
 */
public final class BridgeContext {
    private final String name;
    private final Context context;
    private final WebViewHolder webView;
    private final JSONObject extras;
    private final Request request;
    /**
     * Copy-on-write, so a listener added while sendEvent iterates doesn't break the loop; that
     * listener gets only later events.
     */
    private final List<EventSubscriber> listeners = new CopyOnWriteArrayList<>();

    public BridgeContext(String name, Context context, WebViewHolder webView, JSONObject extras, Request request) {
        this.name = name;
        this.context = context;
        this.webView = webView;
        this.extras = extras;
        this.request = request;
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    public WebViewHolder getWebView() {
        return webView;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public Request getRequest() {
        return request;
    }

    public void addListener(EventSubscriber listener) {
        listeners.add(listener);
    }

    /**
     * Listeners run on the caller's thread, and an exception from one stops delivery to the rest.
     */
    public void sendEvent(String event, JSONObject data) {
        for (EventSubscriber listener : listeners) {
            listener.onEvent(event, data);
        }
    }
}
