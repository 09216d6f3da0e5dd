/*
 * Tracks one WebView through a weak reference, so the agent does not keep the view alive, and the
 * getters give null or false once the view is collected. initialize first records the view in
 * WebViewState, then notifies every listener with the view's current URL.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches one WebView: ready once its page has loaded, and tells its listeners when it is initialized.
 */
final class WebViewAgent {
    private final WeakReference<WebView> webView;
    private final AdTracking.Tracker tracker;
    /**
     * The list is copy-on-write, so listeners may be added or removed while initialize iterates,
     * without a concurrent-modification error.
     */
    private final List<WebViewListener> listeners = new CopyOnWriteArrayList<>();

    private WebViewAgent(WebView webView, String name) {
        this.webView = new WeakReference<>(webView);
        this.tracker = new AdTracking.Tracker(name);
    }

    static WebViewAgent create(WebView webView, String name) {
        return new WebViewAgent(webView, name);
    }

    boolean isReady() {
        WebView view = webView.get();
        // getProgress runs from 0 to 100, so only a fully loaded page counts as ready.
        return view != null && view.getProgress() == 100;
    }

    void initialize() {
        WebView view = webView.get();
        if (view != null) {
            WebViewState.markInitialized(view);
            for (WebViewListener listener : listeners) {
                listener.onPageLoaded(view, view.getUrl());
            }
        }
    }

    WebView getWebView() {
        return webView.get();
    }

    AdTracking.Tracker getTracker() {
        return tracker;
    }

    void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }
}
