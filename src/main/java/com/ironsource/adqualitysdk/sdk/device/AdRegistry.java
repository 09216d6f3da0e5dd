/*
 * Holds one shared current ad in a volatile field, so a set on one thread is seen by reads on
 * others; null until set.
 */
package com.ironsource.adqualitysdk.sdk.device;

/**
 * Holds the ad that is showing now.
 */
public final class AdRegistry {
    private static final AdRegistry instance = new AdRegistry();
    private volatile AdInstance currentAd;

    public static AdRegistry getInstance() {
        return instance;
    }

    public AdInstance getCurrentAd() {
        return currentAd;
    }

    public void setCurrentAd(AdInstance ad) {
        this.currentAd = ad;
    }
}
