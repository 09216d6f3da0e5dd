/*
 * Callback that WebViewAgent.initialize fires with the view and its URL.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.webkit.WebView;

interface WebViewListener {
    void onPageLoaded(WebView webView, String url);
}
