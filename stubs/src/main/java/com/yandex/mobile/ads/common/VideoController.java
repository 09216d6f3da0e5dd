// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): keeps the listener set on it.
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener listener;

    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public VideoEventListener getVideoEventListener() {
        return listener;
    }
}
