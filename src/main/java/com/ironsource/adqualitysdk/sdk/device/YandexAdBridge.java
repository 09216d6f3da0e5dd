package com.ironsource.adqualitysdk.sdk.device;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexAdBridge extends BaseBridge {
    // State for the branch predicates spread through this class
    private static int branchCounter;
    private static int branchSeed = 1;
    // Subkeys for decryptInts
    private static int[] cipherKeys = {};
    // Grid dimension and alphabet for decryptText
    private static char gridSize = '\u0006';
    private static char[] gridAlphabet = {};

    public YandexAdBridge(String version) {
        super(version);
    }

    private static int getRewardAmount(Reward reward) {
        int i = branchCounter + 85;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            reward.getAmount();
            throw null;
        }
        return reward.getAmount();
    }

    private static AdInfo getRewardedAdInfo(RewardedAd rewardedAd) {
        branchCounter = (branchSeed + 33) % 128;
        AdInfo info = rewardedAd.getInfo();
        int i = branchSeed + 123;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 86 / 0;
        }
        return info;
    }

    static MediaFile accessMediaFile(VideoAd videoAd) {
        int i = branchSeed + 51;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getMediaFile(videoAd);
            throw null;
        }
        return getMediaFile(videoAd);
    }

    private static String extractAdUnitId(AdInfo adInfo) {
        int i = branchSeed + 81;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            adInfo.getAdUnitId();
            throw null;
        }
        return adInfo.getAdUnitId();
    }

    static String accessRawData(ImpressionData impressionData) {
        branchCounter = (branchSeed + 63) % 128;
        String rawData = extractRawData(impressionData);
        int i = branchCounter + 65;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return rawData;
    }

    private static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int i = branchCounter + 71;
        branchSeed = i % 128;
        int parity = i % 2;
        videoController.setVideoEventListener(videoEventListener);
        if (parity == 0) {
            throw null;
        }
        branchCounter = (branchSeed + 107) % 128;
    }

    static String accessAdUnitId(AdInfo adInfo) {
        branchCounter = (branchSeed + 53) % 128;
        String adUnitId = extractAdUnitId(adInfo);
        branchSeed = (branchCounter + 59) % 128;
        return adUnitId;
    }

    private static String getRewardType(Reward reward) {
        branchSeed = (branchCounter + 15) % 128;
        String type = reward.getType();
        int i = branchCounter + 9;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return type;
    }

    static String accessVideoAdInfo(VideoAd videoAd) {
        int i = branchSeed + 45;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getVideoAdInfo(videoAd);
            throw null;
        }
        String info = getVideoAdInfo(videoAd);
        branchCounter = (branchSeed + 37) % 128;
        return info;
    }

    // Decodes a string from pairs of 32-bit words with a 16-round Feistel network and 18 subkeys
    private static String decryptInts(int[] input, int outputLen) {
        synchronized (XteaCipher.lock) {
            char[] blockChars = new char[4];
            char[] outputChars = new char[input.length << 1];
            int[] keys = cipherKeys.clone();
            XteaCipher.blockIndex = 0;
            while (true) {
                int index = XteaCipher.blockIndex;
                if (index >= input.length) {
                    return new String(outputChars, 0, outputLen);
                }
                int word = input[index];
                char c0 = blockChars[0] = (char) (word >> 16);
                char c1 = blockChars[1] = (char) word;
                char c2 = blockChars[2] = (char) (input[index + 1] >> 16);
                index++;
                char c3 = blockChars[3] = (char) input[index];
                XteaCipher.left = (c0 << 16) + c1;
                XteaCipher.right = (c2 << 16) + c3;
                XteaCipher.mixKeys(keys);
                for (int round = 0; round < 16; round++) {
                    XteaCipher.right = XteaCipher.roundFunction(XteaCipher.left ^= keys[round]) ^ XteaCipher.right;
                    int swap = XteaCipher.left;
                    XteaCipher.left = XteaCipher.right;
                    XteaCipher.right = swap;
                }
                int swap = XteaCipher.left;
                XteaCipher.left = XteaCipher.right;
                XteaCipher.right = swap;
                XteaCipher.right = swap ^ keys[16];
                XteaCipher.left ^= keys[17];
                int left = XteaCipher.left;
                blockChars[0] = (char) (left >>> 16);
                blockChars[1] = (char) left;
                int right = XteaCipher.right;
                blockChars[2] = (char) (right >>> 16);
                blockChars[3] = (char) right;
                XteaCipher.mixKeys(keys);
                int blockIndex = XteaCipher.blockIndex;
                outputChars[blockIndex << 1] = blockChars[0];
                outputChars[(blockIndex << 1) + 1] = blockChars[1];
                outputChars[(blockIndex << 1) + 2] = blockChars[2];
                outputChars[(blockIndex << 1) + 3] = blockChars[3];
                XteaCipher.blockIndex = blockIndex + 2;
            }
        }
    }

    private static void setBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        branchCounter = (branchSeed + 91) % 128;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        int i = branchSeed + 51;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    static void accessSetRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int i = branchSeed + 27;
        branchCounter = i % 128;
        int parity = i % 2;
        setRewardedListener(rewardedAd, rewardedAdEventListener);
        if (parity != 0) {
            throw null;
        }
        int next = branchSeed + 103;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    static AdInfo accessRewardedAdInfo(RewardedAd rewardedAd) {
        int i = branchSeed + 113;
        branchCounter = i % 128;
        int parity = i % 2;
        AdInfo info = getRewardedAdInfo(rewardedAd);
        if (parity != 0) {
            int trap = 10 / 0;
        }
        int next = branchCounter + 27;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return info;
    }

    private static MediaFile getMediaFile(VideoAd videoAd) {
        branchCounter = (branchSeed + 45) % 128;
        MediaFile mediaFile = videoAd.getMediaFile();
        branchCounter = (branchSeed + 95) % 128;
        return mediaFile;
    }

    static String accessRewardType(Reward reward) {
        branchCounter = (branchSeed + 45) % 128;
        String type = getRewardType(reward);
        branchCounter = (branchSeed + 51) % 128;
        return type;
    }

    private static String getMediaUrl(MediaFile mediaFile) {
        branchSeed = (branchCounter + 3) % 128;
        String url = mediaFile.getUrl();
        int i = branchCounter + 81;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 74 / 0;
        }
        return url;
    }

    // Decodes a string with a Playfair-style substitution over a square character grid
    private static String decryptText(String input, byte prefix, int outputLen) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        String result;
        synchronized (PlayfairCipher.lock) {
            char[] alphabet = gridAlphabet;
            char size = gridSize;
            char[] output = new char[outputLen];
            if (outputLen % 2 != 0) {
                outputLen--;
                output[outputLen] = (char) (inputChars[outputLen] - prefix);
            }
            if (outputLen > 1) {
                PlayfairCipher.index = 0;
                while (true) {
                    int index = PlayfairCipher.index;
                    if (index >= outputLen) {
                        break;
                    }
                    PlayfairCipher.first = inputChars[index];
                    PlayfairCipher.second = inputChars[PlayfairCipher.index + 1];
                    if (PlayfairCipher.first == PlayfairCipher.second) {
                        output[PlayfairCipher.index] = (char) (PlayfairCipher.first - prefix);
                        output[PlayfairCipher.index + 1] = (char) (PlayfairCipher.second - prefix);
                    } else {
                        PlayfairCipher.row1 = PlayfairCipher.first / size;
                        PlayfairCipher.col1 = PlayfairCipher.first % size;
                        PlayfairCipher.row2 = PlayfairCipher.second / size;
                        PlayfairCipher.col2 = PlayfairCipher.second % size;
                        if (PlayfairCipher.col1 == PlayfairCipher.col2) {
                            PlayfairCipher.row1 = (PlayfairCipher.row1 + size - 1) % size;
                            PlayfairCipher.row2 = (PlayfairCipher.row2 + size - 1) % size;
                            int firstPos = PlayfairCipher.row1 * size + PlayfairCipher.col1;
                            int secondPos = PlayfairCipher.row2 * size + PlayfairCipher.col2;
                            int pos = PlayfairCipher.index;
                            output[pos] = alphabet[firstPos];
                            output[pos + 1] = alphabet[secondPos];
                        } else if (PlayfairCipher.row1 == PlayfairCipher.row2) {
                            PlayfairCipher.col1 = (PlayfairCipher.col1 + size - 1) % size;
                            PlayfairCipher.col2 = (PlayfairCipher.col2 + size - 1) % size;
                            int firstPos = PlayfairCipher.row1 * size + PlayfairCipher.col1;
                            int secondPos = PlayfairCipher.row2 * size + PlayfairCipher.col2;
                            int pos = PlayfairCipher.index;
                            output[pos] = alphabet[firstPos];
                            output[pos + 1] = alphabet[secondPos];
                        } else {
                            int firstPos = PlayfairCipher.row1 * size + PlayfairCipher.col2;
                            int secondPos = PlayfairCipher.row2 * size + PlayfairCipher.col1;
                            int pos = PlayfairCipher.index;
                            output[pos] = alphabet[firstPos];
                            output[pos + 1] = alphabet[secondPos];
                        }
                    }
                    PlayfairCipher.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int i = branchCounter + 115;
        branchSeed = i % 128;
        int parity = i % 2;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        if (parity == 0) {
            int trap = 93 / 0;
        }
        branchCounter = (branchSeed + 107) % 128;
    }

    private static void setRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        branchSeed = (branchCounter + 63) % 128;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        branchSeed = (branchCounter + 109) % 128;
    }

    private static AdInfo getInterstitialAdInfo(InterstitialAd interstitialAd) {
        branchCounter = (branchSeed + 83) % 128;
        AdInfo info = interstitialAd.getInfo();
        branchSeed = (branchCounter + 49) % 128;
        return info;
    }

    static void accessSetBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int i = branchCounter + 49;
        branchSeed = i % 128;
        int parity = i % 2;
        setBannerListener(bannerAdView, bannerAdEventListener);
        if (parity == 0) {
            throw null;
        }
    }

    static int accessRewardAmount(Reward reward) {
        int i = branchSeed + 87;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getRewardAmount(reward);
            throw null;
        }
        return getRewardAmount(reward);
    }

    static AdInfo accessInterstitialAdInfo(InterstitialAd interstitialAd) {
        int i = branchSeed + 107;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getInterstitialAdInfo(interstitialAd);
            throw null;
        }
        AdInfo info = getInterstitialAdInfo(interstitialAd);
        int next = branchCounter + 47;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return info;
    }

    private static String extractRawData(ImpressionData impressionData) {
        branchSeed = (branchCounter + 77) % 128;
        String rawData = impressionData.getRawData();
        int i = branchCounter + 99;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return rawData;
    }

    static String accessMediaUrl(MediaFile mediaFile) {
        branchSeed = (branchCounter + 95) % 128;
        String url = getMediaUrl(mediaFile);
        branchCounter = (branchSeed + 123) % 128;
        return url;
    }

    private static String getVideoAdInfo(VideoAd videoAd) {
        branchCounter = (branchSeed + 45) % 128;
        String info = videoAd.getInfo();
        branchCounter = (branchSeed + 31) % 128;
        return info;
    }

    static void accessSetVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int i = branchSeed + 63;
        branchCounter = i % 128;
        int parity = i % 2;
        setVideoListener(videoController, videoEventListener);
        if (parity != 0) {
            int trap = 37 / 0;
        }
    }

    static void accessSetInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int i = branchSeed + 35;
        branchCounter = i % 128;
        int parity = i % 2;
        setInterstitialListener(interstitialAd, interstitialAdEventListener);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    final Class resolveClass(String simpleName) {
        int classIndex = 8;
        switch (simpleName.hashCode()) {
            case -1850459313:
                {
                    int[] words = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (simpleName.equals(decryptInts(words, 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        classIndex = 14;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1836618638:
                if (!simpleName.equals(decryptInts(new int[]{},
                        (ViewConfiguration.getTouchSlop() >> 8) + 10).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 0;
                break;
            case -1666698098:
                if (simpleName.equals(decryptText("",
                        (byte) (View.MeasureSpec.getSize(0) + 15), MotionEvent.axisFromString("") + 10).intern())) {
                    branchSeed = (branchCounter + 73) % 128;
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case -1401317165:
                {
                    byte shift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 126);
                    float minVolume = AudioTrack.getMinVolume();
                    if (simpleName.equals(decryptText("",
                            shift, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18).intern())) {
                        classIndex = 10;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1338246468:
                {
                    byte shift = (byte) (ImageFormat.getBitsPerPixel(0) + 22);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (!simpleName.equals(decryptText("",
                            shift, 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        classIndex = -1;
                    }
                    break;
                }
            case -1139615429:
                {
                    byte shift = (byte) (View.resolveSize(0, 0) + 79);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (simpleName.equals(decryptText("",
                            shift, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 39).intern())) {
                        branchSeed = (branchCounter + 71) % 128;
                        classIndex = 1;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1115843213:
                if (simpleName.equals(decryptInts(new int[]{}, 14 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -650052115:
                if (simpleName.equals(decryptInts(new int[]{},
                        71 - AndroidCharacter.getMirror('0')).intern())) {
                    branchSeed = (branchCounter + 71) % 128;
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case -610771047:
                if (simpleName.equals(decryptInts(new int[]{},
                        (android.os.Process.myPid() >> 22) + 10).intern())) {
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            case -609786639:
                {
                    byte shift = (byte) (21 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (simpleName.equals(decryptText("", shift,
                            9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        classIndex = 15;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -572702516:
                if (simpleName.equals(decryptText("", (byte) (Color.green(0) + 90),
                        (KeyEvent.getMaxKeyCode() >> 16) + 9).intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -564429827:
                {
                    byte shift = (byte) (ImageFormat.getBitsPerPixel(0) + 122);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (simpleName.equals(decryptText("",
                            shift, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22).intern())) {
                        classIndex = 16;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -150968480:
                if (simpleName.equals(decryptText("",
                        (byte) (49 - TextUtils.getCapsMode("", 0, 0)), 9 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case 308060116:
                if (simpleName.equals(decryptText("",
                        (byte) (58 - KeyEvent.getDeadChar(0, 0)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case 320151695:
                if (simpleName.equals(decryptText("",
                        (byte) (2 - MotionEvent.axisFromString("")), (ViewConfiguration.getEdgeSlop() >> 16) + 14)
                        .intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 871099991:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (simpleName.equals(decryptText("",
                            (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25),
                            KeyEvent.normalizeMetaState(0) + 15).intern())) {
                        int next = branchSeed + 93;
                        branchCounter = next % 128;
                        classIndex = next % 2 != 0 ? 60 : 9;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 957243679:
                if (simpleName.equals(decryptText("",
                        (byte) (48 - TextUtils.getCapsMode("", 0, 0)), 21 - (android.os.Process.myTid() >> 22)).intern())) {
                    branchCounter = (branchSeed + 35) % 128;
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 1228411167:
                if (simpleName.equals(decryptInts(new int[]{},
                        ImageFormat.getBitsPerPixel(0) + 28).intern())) {
                    int next = branchSeed + 97;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        break;
                    }
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            case 1955530641:
                if (simpleName.equals(decryptInts(new int[]{},
                        6 - Drawable.resolveOpacity(0, 0)).intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case 1955869213:
                {
                    int[] words = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (simpleName.equals(decryptInts(words, 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                            .intern())) {
                        branchCounter = (branchSeed + 125) % 128;
                        classIndex = 4;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 2117435870:
                {
                    byte shift = (byte) (106 - KeyEvent.keyCodeFromString(""));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (simpleName.equals(decryptText("", shift,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7).intern())) {
                        classIndex = 19;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            default:
                classIndex = -1;
                break;
        }
        switch (classIndex) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        int i = branchSeed + 99;
        branchCounter = i % 128;
        String libraryVersion;
        if (i % 2 != 0) {
            libraryVersion = MobileAds.getLibraryVersion();
            int trap = 93 / 0;
        } else {
            libraryVersion = MobileAds.getLibraryVersion();
        }
        return libraryVersion;
    }

    @Override
    final Map<String, Callback> getCallbackMap() {
        Map<String, Callback> map = new HashMap<>();
        byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18);
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decryptText("", shift,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessAdUnitId((AdInfo) list.get(0));
            }
        });
        map.put(decryptInts(new int[]{},
                (android.os.Process.myTid() >> 22) + 10).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessRawData((ImpressionData) list.get(0));
            }
        });
        int[] words = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decryptInts(words, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                YandexAdBridge.accessSetVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
                return null;
            }
        });
        map.put(decryptText("",
                (byte) (114 - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 21)
                .intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessInterstitialAdInfo((InterstitialAd) list.get(0));
            }
        });
        map.put(decryptText("",
                (byte) (85 - Drawable.resolveOpacity(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 16).intern(),
                new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessRewardAmount((Reward) list.get(0));
            }
        });
        map.put(decryptInts(new int[]{}, Color.alpha(0) + 13).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessRewardType((Reward) list.get(0));
            }
        });
        map.put(decryptInts(new int[]{}, 16 - MotionEvent.axisFromString("")).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessRewardedAdInfo((RewardedAd) list.get(0));
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decryptText("",
                (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 125),
                (KeyEvent.getMaxKeyCode() >> 16) + 26).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                YandexAdBridge.accessSetRewardedListener((RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1));
                return null;
            }
        });
        map.put(decryptInts(new int[]{}, 30 - View.resolveSize(0, 0)).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                YandexAdBridge.accessSetInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
                return null;
            }
        });
        map.put(decryptInts(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessMediaUrl((MediaFile) list.get(0));
            }
        });
        map.put(decryptInts(new int[]{}, 19 - Gravity.getAbsoluteGravity(0, 0)).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessMediaFile((VideoAd) list.get(0));
            }
        });
        map.put(decryptText("",
                (byte) (TextUtils.getTrimmedLength("") + 42), View.resolveSizeAndState(0, 0, 0) + 14).intern(),
                new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return YandexAdBridge.accessVideoAdInfo((VideoAd) list.get(0));
            }
        });
        map.put(decryptText("",
                (byte) (ExpandableListView.getPackedPositionType(0L) + 95), 24 - (android.os.Process.myPid() >> 22))
                .intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                YandexAdBridge.accessSetBannerListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
                return null;
            }
        });
        int i = branchCounter + 111;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return map;
    }
}
