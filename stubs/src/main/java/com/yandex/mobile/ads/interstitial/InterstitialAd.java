// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): holds its ad info and keeps the listener set on it.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    private final AdInfo info;
    private InterstitialAdEventListener listener;

    public InterstitialAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return info;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public InterstitialAdEventListener getAdEventListener() {
        return listener;
    }
}
