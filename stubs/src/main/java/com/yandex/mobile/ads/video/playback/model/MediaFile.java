// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): holds what it is made with.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private final String url;

    public MediaFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
