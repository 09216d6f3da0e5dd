/*
 * Robolectric tests for SdkFunctions, the helpers that read SDK state. They cover initialization,
 * the current activity, parts of a BridgeContext, event subscription, session values, time,
 * ad-type names, calls on the current ad, device data and a detached settings copy. newSdk clears
 * the SdkInstance singleton and the current ad before each test, so state from one test cannot
 * reach the next.
 */
package com.ironsource.adqualitysdk.sdk.device;

import static com.ironsource.adqualitysdk.sdk.device.AndroidFunctionsTest.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SdkFunctionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newSdk() {
        // Without this reset, a start from an earlier test would leave isInitialized true and the
        // session id unchanged.
        SdkInstance.instance = null;
        AdRegistry.getInstance().setCurrentAd(null);
    }

    /**
     * Every BridgeContext part gets a distinct value, so each getter in bridgeContextParts can be
     * matched to exactly one field.
     */
    private BridgeContext bridge() throws Exception {
        return new BridgeContext("bridge", app, new WebViewHolder("app", "placement", "https://ad", "error"),
                new JSONObject().put("extra", 1), new Request("load"));
    }

    @Test
    public void startInitializesTheSdk() {
        assertFalse(SdkFunctions.isInitialized());
        // Marking the app debuggable before start is what makes isDebugMode expected to be true.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SdkInstance.getInstance().start(app);
        assertTrue(SdkFunctions.isInitialized());
        assertTrue(SdkFunctions.isDebugMode());
        assertEquals(app.getResources().getDisplayMetrics().density, SdkFunctions.getScreenScale(), 0);
        assertEquals(IronSourceAdQuality.getSDKVersion(), SdkFunctions.getSdkVersion());
    }

    @Test
    public void currentActivityIsTheResumedOne() {
        SdkInstance.getInstance().start(app);
        // setup drives the activity to resumed, and pause then makes getCurrentActivity return
        // null.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), SdkFunctions.getCurrentActivity());
        controller.pause();
        assertNull(SdkFunctions.getCurrentActivity());
    }

    @Test
    public void bridgeContextParts() throws Exception {
        BridgeContext bc = bridge();
        assertSame(app, SdkFunctions.getContext(bc));
        assertEquals("app", SdkFunctions.getAppName(bc));
        assertEquals("placement", SdkFunctions.getPlacementName(bc));
        assertEquals("https://ad", SdkFunctions.getAdUrl(bc));
        assertEquals(1, SdkFunctions.getExtras(bc).getInt("extra"));
        assertEquals("error", SdkFunctions.getErrorMessage(bc));
        // getWebViewHolder is expected to return the holder object itself, not a copy.
        assertSame(bc.getWebView(), SdkFunctions.getWebViewHolder(bc));
        assertEquals("load", SdkFunctions.getRequestName(bc));
    }

    @Test
    public void eachCreateMakesANewHolder() {
        // Each pair of calls must give two distinct objects, so none of these factories may return
        // a cached instance.
        assertNotSame(SdkFunctions.createCallback(), SdkFunctions.createCallback());
        assertNotSame(SdkFunctions.createCommand(), SdkFunctions.createCommand());
        assertNotSame(SdkFunctions.createResponse(), SdkFunctions.createResponse());
        assertNotSame(SdkFunctions.createRequest(), SdkFunctions.createRequest());
    }

    @Test
    public void subscribedCallbackGetsDispatchedEvents() throws Exception {
        BridgeContext bc = bridge();
        CallbackContext context = new CallbackContext();
        List<String> events = new ArrayList<>();
        // The callback checks that it gets the same bridge and context objects, and records the
        // event name followed by the data's text.
        EventCallback callback = (source, ctx, event, data) -> {
            assertSame(bc, source);
            assertSame(context, ctx);
            events.add(event + data);
        };
        SdkFunctions functions = new SdkFunctions();
        functions.subscribe(bc, args(callback), context);
        // An argument that is not an EventCallback is subscribed as well; the single-entry result
        // shows it neither receives events nor causes an error.
        functions.subscribe(bc, args("not a callback"), context);
        // The data is a JSONObject, so its toString gives {"n":1} in the expected entry.
        SdkFunctions.dispatchEvent(bc, args("shown", new JSONObject().put("n", 1)));
        assertEquals(List.of("shown{\"n\":1}"), events);
    }

    @Test
    public void sessionValues() throws Exception {
        SdkInstance.getInstance().start(app);
        String id = SdkFunctions.getSessionId();
        assertEquals(id, SdkFunctions.getSessionId());
        assertEquals(app.getPackageName(), SdkFunctions.getAppInfo().getString("package"));
        // Connected is expected to be true for the default Robolectric network.
        assertTrue(SdkFunctions.getConnectionInfo().getBoolean("connected"));
        SdkInstance.getInstance().getSession().setNativeValue("engine", "unity");
        assertEquals("unity", SdkFunctions.getNativeValue(args("engine")));
        assertNull(SdkFunctions.getNativeValue(args(5)));
        // A second start must create a new Session, and so a different id.
        SdkInstance.getInstance().start(app);
        assertNotEquals(id, SdkFunctions.getSessionId());
    }

    @Test
    public void elapsedTimeCountsFromStart() {
        // Five seconds pass before start, so a count from clock zero would give 5250 rather than
        // 250; only the time after start must count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        SdkInstance.getInstance().start(app);
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        assertEquals(250, SdkFunctions.getElapsedTime());
    }

    @Test
    public void adTypeNames() {
        assertEquals("banner", SdkFunctions.getAdTypeName(args(3)));
        assertEquals("unknown", SdkFunctions.getAdTypeName(args(99)));
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("interstitial", SdkFunctions.getAdTypeName(args(1)));
        } finally {
            // Restoring the default in finally keeps the changed locale from leaking into other
            // tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void invokeCallsTheCurrentAdOnly() {
        SdkFunctions functions = new SdkFunctions();
        assertNull(functions.invoke(args("append", "x")));
        StringBuilder ad = new StringBuilder("ad");
        AdRegistry.getInstance().setCurrentAd(new AdInstance(ad));
        functions.invoke(args("append", "-shown"));
        // A call with two arguments is expected to leave the ad unchanged, as the final text with
        // only -shown shows.
        functions.invoke(args("append", "-a", "-b"));
        assertEquals("ad-shown", ad.toString());
    }

    @Test
    public void timestampAndDeviceData() throws Exception {
        // The ANDROID_ID is set before start so that device data reports it as deviceId.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SdkInstance.getInstance().start(app);
        // before is read after start, so the timestamp and the device time must each be at least
        // this value.
        long before = System.currentTimeMillis();
        assertTrue(SdkFunctions.getTimestamp() >= before);
        JSONObject device = SdkFunctions.getDeviceData();
        assertEquals("device-1", device.getString("deviceId"));
        assertEquals(java.util.Locale.getDefault().toString(), device.getString("locale"));
        assertEquals(android.os.Build.VERSION.RELEASE, device.getString("build"));
        assertTrue(device.getLong("time") >= before);
    }

    @Test
    public void settingsCopyIsDetached() throws Exception {
        // Later changes to the SDK settings must not reach the copy, and changes to the copy must
        // not reach the SDK settings.
        JSONObject settings = SdkInstance.getInstance().getSettings();
        settings.put("sampling", 0.5);
        JSONObject copy = SdkFunctions.getSettings();
        settings.put("sampling", 1);
        copy.put("other", true);
        assertEquals(0.5, copy.getDouble("sampling"), 0);
        assertFalse(settings.has("other"));
    }
}
