// Stand-in for the Yandex Mobile Ads SDK (an ad service, not rebuilt): the members YandexAdBridge uses.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
