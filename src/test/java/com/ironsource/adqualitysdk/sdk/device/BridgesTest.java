/*
 * Robolectric tests for the ad bridges and StringChecks. The device bridges need no callbacks.
 * YandexAdBridge's static accessors read fields from ads-library objects and set listeners on
 * them. StringChecks accepts only present, non-empty, length-limited values. Each accessor is
 * checked by building a library object with a known value and expecting that value, or that same
 * instance, back.
 */
package com.ironsource.adqualitysdk.sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgesTest {

    @Test
    public void deviceBridgesAreUsableWithNoCallbacks() {
        // Both device bridges go through the same BaseBridge checks: supported, available, no
        // class for an ad-info name, and an empty callback map.
        for (BaseBridge bridge : new BaseBridge[] {new DeviceProfile("profile"), new DeviceSignal("signal")}) {
            assertTrue(bridge.isSupported());
            assertTrue(bridge.isAvailable());
            assertNull(bridge.resolveClass("AdInfo"));
            assertTrue(bridge.getCallbackMap().isEmpty());
        }
    }

    @Test
    public void yandexBridgeReadsAds() {
        YandexAdBridge bridge = new YandexAdBridge("yandex");
        assertEquals("yandex", bridge.getName());
        // The bridge's version is expected to be the library's own reported version.
        assertEquals(MobileAds.getLibraryVersion(), bridge.getVersion());
        AdInfo info = new AdInfo("R-M-1");
        assertEquals("R-M-1", YandexAdBridge.accessAdUnitId(info));
        assertEquals("{}", YandexAdBridge.accessRawData(new ImpressionData("{}")));
        // assertSame, not equals, shows the accessors hand back the stored AdInfo object itself.
        assertSame(info, YandexAdBridge.accessInterstitialAdInfo(new InterstitialAd(info)));
        assertSame(info, YandexAdBridge.accessRewardedAdInfo(new RewardedAd(info)));
        Reward reward = new Reward(10, "coins");
        assertEquals(10, YandexAdBridge.accessRewardAmount(reward));
        assertEquals("coins", YandexAdBridge.accessRewardType(reward));
        // One MediaFile feeds both accessMediaFile and accessMediaUrl, linking the video ad to its
        // URL.
        MediaFile file = new MediaFile("https://video");
        VideoAd video = new VideoAd(file, "preroll");
        assertSame(file, YandexAdBridge.accessMediaFile(video));
        assertEquals("https://video", YandexAdBridge.accessMediaUrl(file));
        assertEquals("preroll", YandexAdBridge.accessVideoAdInfo(video));
    }

    @Test
    public void yandexBridgeSetsListeners() {
        // Each setter is checked by reading the listener back from the same object it was set on.
        BannerAdView banner = new BannerAdView();
        BannerAdEventListener bannerListener = new BannerAdEventListener() { };
        YandexAdBridge.accessSetBannerListener(banner, bannerListener);
        assertSame(bannerListener, banner.getBannerAdEventListener());
        // Ads built with a null AdInfo are still expected to accept listeners.
        InterstitialAd interstitial = new InterstitialAd(null);
        InterstitialAdEventListener interstitialListener = new InterstitialAdEventListener() { };
        YandexAdBridge.accessSetInterstitialListener(interstitial, interstitialListener);
        assertSame(interstitialListener, interstitial.getAdEventListener());
        RewardedAd rewarded = new RewardedAd(null);
        RewardedAdEventListener rewardedListener = new RewardedAdEventListener() { };
        YandexAdBridge.accessSetRewardedListener(rewarded, rewardedListener);
        assertSame(rewardedListener, rewarded.getAdEventListener());
        VideoController controller = new VideoController();
        VideoEventListener videoListener = new VideoEventListener() { };
        YandexAdBridge.accessSetVideoListener(controller, videoListener);
        assertSame(videoListener, controller.getVideoEventListener());
    }

    @Test
    public void bothMatchNeedsTwoShortValues() {
        // 65 characters is one over the 64 that the first assertion accepts, so this value tests
        // the upper bound on either argument.
        String tooLong = "x".repeat(65);
        assertTrue(StringChecks.bothMatch("level", "x".repeat(64)));
        // An empty first value fails and a null second value fails, so both values must be present
        // and non-empty.
        assertFalse(StringChecks.bothMatch("", "12"));
        assertFalse(StringChecks.bothMatch("level", null));
        assertFalse(StringChecks.bothMatch(tooLong, "12"));
        assertFalse(StringChecks.bothMatch("level", tooLong));
    }

    @Test
    public void heldKeyNeverExceedsTheLimit() {
        // Ten keys, key0 to key9, are added, so key3 is already in the map.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            params.put("key" + i, "value");
        }
        // With ten entries present, a key that is already held is expected not to count as
        // exceeding the limit.
        assertFalse(StringChecks.exceedsLimit(params, "key3"));
    }
}
