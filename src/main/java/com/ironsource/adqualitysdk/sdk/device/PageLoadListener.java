package com.ironsource.adqualitysdk.sdk.device;

import android.webkit.WebView;

// The listener that WebViewTracker.createListener makes: a loaded page's URL becomes the tracker's URL.
final class PageLoadListener implements WebViewListener {
    private final WebViewTracker<?> tracker;

    PageLoadListener(WebViewTracker<?> tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPageLoaded(WebView webView, String url) {
        if (tracker.enabled) {
            tracker.setUrl(url);
        }
    }
}
