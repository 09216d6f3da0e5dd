package com.ironsource.adqualitysdk.sdk.device;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Bridge functions exposing SDK, session and device state.
 */
public final class SdkFunctions extends FunctionBase {


    //region SDK info


    public static String getSdkVersion() { int i = stateIndex + 27; stateCursor = i % 128; if (i % 2 != 0) { IronSourceAdQuality.getSDKVersion(); throw null; } return IronSourceAdQuality.getSDKVersion(); }


    public static boolean isInitialized() { int i = stateIndex + 33; stateCursor = i % 128; if (i % 2 != 0) { SdkInstance.getInstance().isInitialized(); throw null; } return SdkInstance.getInstance().isInitialized(); }


    public static boolean isDebugMode() { stateCursor = (stateIndex + 89) % 128; boolean b = SdkInstance.getInstance().isDebugMode(); stateCursor = (stateIndex + 45) % 128; return b; }


    //endregion


    //region Context


    public static Activity getCurrentActivity() { stateIndex = (stateCursor + 107) % 128; Activity a = ActivityTracker.getInstance().getActivity(); int i = stateIndex + 39; stateCursor = i % 128; if (i % 2 != 0) { int i2 = 8 / 0; } return a; }


    public static Object getContext(BridgeContext context) { int i = stateIndex + 43; stateCursor = i % 128; if (i % 2 != 0) { context.getContext(); throw null; } Context ctx = context.getContext(); stateCursor = (stateIndex + 67) % 128; return ctx; }


    public static String getAppName(BridgeContext context) { stateCursor = (stateIndex + 49) % 128; String app = context.getWebView().getApp(); int i = stateCursor + 13; stateIndex = i % 128; if (i % 2 == 0) { throw null; } return app; }


    public static String getPlacementName(BridgeContext context) { int i = stateIndex + 9; stateCursor = i % 128; int r = i % 2; String placement = context.getWebView().getPlacement(); if (r != 0) { int i2 = 14 / 0; } stateIndex = (stateCursor + 109) % 128; return placement; }


    public static String getAdUrl(BridgeContext context) { int i = stateCursor + 103; stateIndex = i % 128; int r = i % 2; WebViewHolder holder = context.getWebView(); if (r == 0) { holder.getUrl(); throw null; } return holder.getUrl(); }


    public static JSONObject getExtras(BridgeContext context) { stateIndex = (stateCursor + 85) % 128; JSONObject extras = context.getExtras(); stateIndex = (stateCursor + 77) % 128; return extras; }


    //endregion


    //region Callbacks and events


    public static CallbackHolder createCallback() { CallbackHolder cb = new CallbackHolder(); stateIndex = (stateCursor + 93) % 128; return cb; }


    public static CommandHolder createCommand() { CommandHolder cmd = new CommandHolder(); stateCursor = (stateIndex + 81) % 128; return cmd; }


    public static ResponseHolder createResponse() { ResponseHolder resp = new ResponseHolder(); int i = stateIndex + 79; stateCursor = i % 128; if (i % 2 != 0) { throw null; } return resp; }


    public final Object subscribe(BridgeContext bc, List<Object> args, CallbackContext callback) {
        int i = stateIndex + 99;
        stateCursor = i % 128;
        EventCallback ec;
        if (i % 2 != 0) {
            ec = getArg(args, 0, EventCallback.class);
            if (ec == null) { return null; }
        } else {
            ec = getArg(args, 0, EventCallback.class);
            if (ec == null) { return null; }
        }
        bc.addListener(new EventSubscriber(ec, callback, bc));
        stateIndex = (stateCursor + 77) % 128;
        return null;
    }


    public static Object dispatchEvent(BridgeContext bc, List<Object> args) {
        int i = stateCursor + 99;
        stateIndex = i % 128;
        String name = getArg(args, 0, String.class);
        JSONObject data = getArg(args, 1, JSONObject.class);
        bc.sendEvent(name, data);
        stateCursor = (stateIndex + 69) % 128;
        return null;
    }


    //endregion


    //region Session & Connection


    public static String getSessionId() { int i = stateIndex + 19; stateCursor = i % 128; if (i % 2 != 0) { SdkInstance.getInstance().getSession().getSessionId(); throw null; } String id = SdkInstance.getInstance().getSession().getSessionId(); int i2 = stateCursor + 77; stateIndex = i2 % 128; if (i2 % 2 == 0) { throw null; } return id; }


    public static JSONObject getAppInfo() { int i = stateCursor + 15; stateIndex = i % 128; if (i % 2 == 0) { JSONObject info = SdkInstance.getInstance().getSession().getAppInfo(); int i2 = 47 / 0; return info; } JSONObject info2 = SdkInstance.getInstance().getSession().getAppInfo(); stateIndex = (stateCursor + 99) % 128; return info2; }


    public static JSONObject getConnectionInfo() { stateCursor = (stateIndex + 49) % 128; JSONObject conn = SdkInstance.getInstance().getSession().getConnectionInfo(); int i = stateCursor + 111; stateIndex = i % 128; if (i % 2 == 0) { int i2 = 27 / 0; } return conn; }


    //endregion


    //region Elapsed time


    public static long getElapsedTime() { int i = stateCursor + 41; stateIndex = i % 128; if (i % 2 == 0) { TimeSource.elapsedTime(); throw null; } long e = TimeSource.elapsedTime(); int i2 = stateCursor + 111; stateIndex = i2 % 128; if (i2 % 2 == 0) { int i3 = 95 / 0; } return e; }


    //endregion


    //region Session values


    public static Object getNativeValue(List<Object> list) { int i = stateCursor + 79; stateIndex = i % 128; String key = getArg(list, (i % 2 == 0) ? 1 : 0, String.class); Object val = SdkInstance.getInstance().getSession().getNativeValue(key); return val; }


    //endregion


    //region Error reporting


    public static String getErrorMessage(BridgeContext bc) { stateIndex = (stateCursor + 61) % 128; String msg = bc.getWebView().getError(); stateCursor = (stateIndex + 123) % 128; return msg; }


    //endregion


    //region Screen metrics


    public static double getScreenScale() { int i = stateCursor + 49; stateIndex = i % 128; if (i % 2 == 0) { SdkInstance.getInstance().getScreenScale(); throw null; } double s = SdkInstance.getInstance().getScreenScale(); int i2 = stateCursor + 73; stateIndex = i2 % 128; if (i2 % 2 == 0) { throw null; } return s; }


    //endregion


    //region Ad type & status


    public static String getAdTypeName(List<Object> list) { stateCursor = (stateIndex + 109) % 128; int type = getArg(list, 0, Integer.class); ISAdQualityAdType adType = ISAdQualityAdType.fromInt(type); String name = adType.name().toLowerCase(Locale.ROOT); int i = stateIndex + 107; stateCursor = i % 128; if (i % 2 != 0) { throw null; } return name; }


    //endregion


    //region Native method invocation


    public static Object callExternal(List<Object> list) {
        stateIndex = (stateCursor + 103) % 128;
        String decoded = decryptString("", KeyEvent.keyCodeFromString(""), "", "\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        String arg = getArg(list, 0, String.class);
        NativeBridge.call(decoded, arg);
        int i = stateIndex + 27; stateCursor = i % 128; if (i % 2 != 0) { int i2 = 15 / 0; }
        return null;
    }


    public final Object invoke(List<Object> list) {
        int i = stateIndex + 23;
        stateCursor = i % 128;
        String method;
        List<Object> params;
        AdInstance ad;
        if (i % 2 != 0) {
            method = getArg(list, 1, String.class);
            params = getSubList(list, 0);
            ad = AdRegistry.getInstance().getCurrentAd();
            if (ad == null) { return null; }
        } else {
            method = getArg(list, 0, String.class);
            params = getSubList(list, 1);
            ad = AdRegistry.getInstance().getCurrentAd();
            if (ad == null) { return null; }
        }
        int i2 = stateCursor + 99;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ad.callMethod(method, params);
            int i3 = 64 / 0;
        } else {
            ad.callMethod(method, params);
        }
        return null;
    }


    //endregion


    //region Timestamp & webview


    public static long getTimestamp() { int i = stateCursor + 19; stateIndex = i % 128; if (i % 2 == 0) { getDeviceParams().getTime(); throw null; } return getDeviceParams().getTime(); }


    public static JSONObject getDeviceData() { int i = stateIndex + 59; stateCursor = i % 128; if (i % 2 != 0) { DeviceParams p = getDeviceParams(); JsonUtils.buildDeviceJson(p.getDeviceId(), p.getLocale(), p.getTime(), p.getBuild()); throw null; } DeviceParams p2 = getDeviceParams(); return JsonUtils.buildDeviceJson(p2.getDeviceId(), p2.getLocale(), p2.getTime(), p2.getBuild()); }


    public static Object getWebViewHolder(BridgeContext bc) { int i = stateIndex + 57; stateCursor = i % 128; if (i % 2 != 0) { bc.getWebView(); throw null; } WebViewHolder holder = bc.getWebView(); stateCursor = (stateIndex + 31) % 128; return holder; }


    //endregion


    //region Request & response


    public static RequestBuilder createRequest() { RequestBuilder builder = new RequestBuilder(); stateCursor = (stateIndex + 55) % 128; return builder; }


    public static String getRequestName(BridgeContext bc) { stateCursor = (stateIndex + 19) % 128; String name = bc.getRequest().getName(); stateIndex = (stateCursor + 5) % 128; return name; }


    //endregion


    //region Settings


    public static JSONObject getSettings() { stateCursor = (stateIndex + 107) % 128; JSONObject copy = JsonUtils.copyJson(SdkInstance.getInstance().getSettings()); stateIndex = (stateCursor + 85) % 128; return copy; }


    //endregion


    //region Device params


    private static DeviceParams getDeviceParams() { stateCursor = (stateIndex + 111) % 128; DeviceParams params = ServiceLocator.getInstance().getDeviceParams(); stateIndex = (stateCursor + 65) % 128; return params; }


    //endregion


    //region Decryption


    private static int stateCursor;
    private static int stateIndex = 1;

    private static char charKey = 0xB59F;
    private static int intKey;
    private static long longKey;

    // Decodes an obfuscated string literal with a keyed character stream.
    private static String decryptString(String key1, int salt, String seed1, String seed2, char initXor) {

        char[] seedChars1 = (seed2 != null) ? seed2.toCharArray() : null;
        char[] keyChars = (seed1 != null) ? seed1.toCharArray() : null;
        char[] cipherChars = (key1 != null) ? key1.toCharArray() : null;

        char[] decrypted;
        synchronized (DecryptState.lock) {
            char[] evenShift = keyChars.clone();
            char[] oddShift = seedChars1.clone();
            evenShift[0] ^= initXor;
            oddShift[2] += salt;
            decrypted = new char[cipherChars.length];
            DecryptState.index = 0;

            while (DecryptState.index < decrypted.length) {
                int evenShiftLeft = (2 + DecryptState.index) % 4;
                int oddShiftLeft = (3 + DecryptState.index) % 4;
                int evenResidue = (evenShift[DecryptState.index % 4] * 32718 + oddShift[evenShiftLeft]) % 65535;
                DecryptState.current = (char) evenResidue;
                oddShift[oddShiftLeft] = (char) ((evenShift[oddShiftLeft] * 32718 + oddShift[evenShiftLeft]) / 65535);
                evenShift[oddShiftLeft] = (char) evenResidue;
                decrypted[DecryptState.index] = (char) (evenResidue
                        ^ cipherChars[DecryptState.index]
                        ^ longKey
                        ^ intKey
                        ^ charKey);
                DecryptState.index++;
            }
        }
        return new String(decrypted);

    }


    //endregion

}
