package com.ironsource.adqualitysdk.sdk.device;

import android.webkit.WebView;

// The page's way to the SDK: a JavaScript interface under the bridge's name, when enabled.
final class WebViewBridge {
    private final String name;
    private final boolean enabled;

    WebViewBridge(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    void attach(WebView webView) {
        if (enabled) {
            webView.addJavascriptInterface(this, name);
        }
    }
}
