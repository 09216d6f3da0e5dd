// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): no ad library is loaded, so its version names this stand-in.
package com.yandex.mobile.ads.common;

public class MobileAds {
    public static final String LIBRARY_VERSION = "stand-in";

    public static String getLibraryVersion() {
        return LIBRARY_VERSION;
    }
}
