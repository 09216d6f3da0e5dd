// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): keeps the listener set on it.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private BannerAdEventListener listener;

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public BannerAdEventListener getBannerAdEventListener() {
        return listener;
    }
}
