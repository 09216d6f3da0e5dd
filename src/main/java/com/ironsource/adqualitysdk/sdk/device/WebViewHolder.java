package com.ironsource.adqualitysdk.sdk.device;

/**
 * The ad web view that a bridge serves: its app, placement, URL and last error.
 */
public final class WebViewHolder {
    private final String app;
    private final String placement;
    private final String url;
    private final String error;

    public WebViewHolder(String app, String placement, String url, String error) {
        this.app = app;
        this.placement = placement;
        this.url = url;
        this.error = error;
    }

    public String getApp() {
        return app;
    }

    public String getPlacement() {
        return placement;
    }

    public String getUrl() {
        return url;
    }

    public String getError() {
        return error;
    }
}
