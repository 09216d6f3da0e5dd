// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): holds what it is made with.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
