/*
 * Process-wide record of the web views whose agents have run initialize.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// The web views whose agents have been initialized.
final class WebViewState {
    /**
     * Weak keys let collected views drop out on their own, and the synchronized wrapper lets
     * threads mark and query at the same time.
     */
    private static final Set<WebView> initialized = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    static boolean isInitialized(WebView webView) {
        return initialized.contains(webView);
    }

    static void markInitialized(WebView webView) {
        initialized.add(webView);
    }
}
