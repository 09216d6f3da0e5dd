/*
 * Runs the SDK's jobs in one Robolectric test, in five printed sections: Android helpers, SDK
 * functions, bridges and checks, the web view tracker, and notifications. SdkInstance.start goes
 * first because later jobs read the session and activity tracking it sets up, and shared
 * singletons such as AdRegistry and the SDK instance carry state from one job to the next. Where a
 * job posts work to the main looper, the looper is idled before the result is read, since
 * Robolectric holds that work until then.
 */
package com.ironsource.adqualitysdk.sdk.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.core.view.PendingHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.p3_2;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;
import com.zenbevio.androidnotifications.NotificationHelper;
import com.zenbevio.androidnotifications.TaskRunnable;
import com.zenbevio.androidnotifications.UnityNotificationManager;

import components.DeferredQueue;
import components.LazyProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host app's part, run under Robolectric: starts the SDK and the notifications side, then calls each job
 * on inputs made here and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Treats the web view's current URL as its ad, so this tracker's ad type is a String.
     */
    static final class PageTracker extends WebViewTracker<String> {
        @Override
        String extractAd(WebView webView) {
            return webView.getUrl();
        }
    }

    /**
     * Each job's result goes to standard output as one "job: result" line, using the result's
     * toString.
     */
    private static void print(String job, Object result) {
        System.out.println(job + ": " + result);
    }

    // A job that reaches a hidden string stops there.
    private static void stops(String job, Runnable call) {
        // Catching Throwable rather than Exception turns errors as well as exceptions into one
        // printed line, so a failing job can't end the test; only the throwable's simple class
        // name is shown.
        try {
            call.run();
            print(job, "ran");
        } catch (Throwable t) {
            print(job, "stops at a hidden string (" + t.getClass().getSimpleName() + ")");
        }
    }

    private static List<Object> args(Object... values) {
        // Copied into an ArrayList because the list Arrays.asList returns has a fixed size; a job
        // may then add to or remove from its arguments.
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // Read before start so it can be compared with the same call after start.
        print("isInitialized before start", SdkFunctions.isInitialized());
        // Must come first: it creates the session and registers ActivityTracker, which the session
        // and current-activity jobs below rely on.
        SdkInstance.getInstance().start(app);
        UnityNotificationManager notifications = UnityNotificationManager.getInstance(app, Activity.class);

        System.out.println("== AndroidFunctions");
        print("getVideoViewInfo", AndroidFunctions.getVideoViewInfo(args(new VideoView(app))));
        print("getContextInfo", AndroidFunctions.getContextInfo(args(app)));
        // A one-element array, since a local captured by the anonymous receiver must be
        // effectively final but its count has to change.
        int[] received = {0};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        };
        AndroidFunctions.registerReceiver(args(app, receiver, new IntentFilter("example.PING")));
        // setPackage makes the broadcast explicit to this app.
        app.sendBroadcast(new Intent("example.PING").setPackage(app.getPackageName()));
        // Robolectric queues the broadcast on the main looper; idling delivers it while the
        // receiver is still registered.
        shadowOf(Looper.getMainLooper()).idle();
        AndroidFunctions.unregisterReceiver(args(app, receiver));
        // Sent after unregistering, so if unregisterReceiver took effect this one isn't counted
        // and the printed count is 1.
        app.sendBroadcast(new Intent("example.PING").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        print("broadcasts received while registered", received[0]);
        Pair<String, Integer> pair = new Pair<>("first", 2);
        print("getPairFirst", AndroidFunctions.getPairFirst(args(pair)));
        print("getPairSecond", AndroidFunctions.getPairSecond(args(pair)));
        print("getUptime", AndroidFunctions.getUptime());

        System.out.println("== SdkFunctions");
        print("getSdkVersion", SdkFunctions.getSdkVersion());
        print("isInitialized", SdkFunctions.isInitialized());
        print("isDebugMode", SdkFunctions.isDebugMode());
        // setup() takes the activity through create, start and resume; ActivityTracker, registered
        // by start above, keeps it on resume, and the next line compares getCurrentActivity with
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        print("getCurrentActivity", SdkFunctions.getCurrentActivity() == activity ? "the resumed activity" : "none");
        // One bridge context shared by the getters, subscribe, dispatchEvent and logError below;
        // its request is named "load".
        BridgeContext bc = new BridgeContext("exampleBridge", app, new WebViewHolder("exampleApp", "mainPlacement",
                "https://ads.example/ad", "no error"), new JSONObject().put("extra", 1), new Request("load"));
        print("getContext", SdkFunctions.getContext(bc) == app ? "the app" : "another context");
        print("getAppName", SdkFunctions.getAppName(bc));
        print("getPlacementName", SdkFunctions.getPlacementName(bc));
        print("getAdUrl", SdkFunctions.getAdUrl(bc));
        print("getExtras", SdkFunctions.getExtras(bc));
        print("getErrorMessage", SdkFunctions.getErrorMessage(bc));
        print("getWebViewHolder", SdkFunctions.getWebViewHolder(bc) == bc.getWebView());
        print("getRequestName", SdkFunctions.getRequestName(bc));
        print("createCallback", SdkFunctions.createCallback());
        print("createCommand", SdkFunctions.createCommand());
        print("createResponse", SdkFunctions.createResponse());
        print("createRequest", SdkFunctions.createRequest());
        SdkFunctions functions = new SdkFunctions();
        // Prints each event with its data, so the dispatch below shows whether the subscription
        // reached it.
        EventCallback callback = (bridge, context, event, data) -> print("event received", event + " " + data);
        // Subscribes before dispatching, because BridgeContext.sendEvent only reaches listeners
        // added before it runs.
        functions.subscribe(bc, args(callback), new CallbackContext());
        SdkFunctions.dispatchEvent(bc, args("adShown", new JSONObject().put("placement", "mainPlacement")));
        print("getSessionId", SdkFunctions.getSessionId());
        print("getAppInfo", SdkFunctions.getAppInfo());
        print("getConnectionInfo", SdkFunctions.getConnectionInfo());
        // Set on the session that start created, then read back by name.
        SdkInstance.getInstance().getSession().setNativeValue("engine", "unity");
        print("getNativeValue", SdkFunctions.getNativeValue(args("engine")));
        print("getElapsedTime", SdkFunctions.getElapsedTime());
        print("getScreenScale", SdkFunctions.getScreenScale());
        // In ISAdQualityAdType, 3 is BANNER's ordinal; fromInt turns numbers outside 0 to 4 into
        // UNKNOWN.
        print("getAdTypeName", SdkFunctions.getAdTypeName(args(3)));
        // AdRegistry holds no current ad yet, so this shows what invoke returns with nothing to
        // call.
        print("invoke without a current ad", functions.invoke(args("append", "x")));
        StringBuilder ad = new StringBuilder("ad");
        // StringBuilder is mutable, so a change made through the registered ad shows when ad is
        // printed below.
        AdRegistry.getInstance().setCurrentAd(new AdInstance(ad));
        // If invoke passes "append" and "-clicked" on to AdInstance.callMethod, that tries
        // StringBuilder's one-parameter append overloads, skips those that reject a String with
        // IllegalArgumentException, and the first that accepts it (String, CharSequence or Object)
        // turns "ad" into "ad-clicked".
        functions.invoke(args("append", "-clicked"));
        print("invoke append on the current ad", ad);
        print("getTimestamp", SdkFunctions.getTimestamp());
        print("getDeviceData", SdkFunctions.getDeviceData());
        // SdkInstance.getSettings returns its own object rather than a copy, so this put lands in
        // the SDK's settings.
        SdkInstance.getInstance().getSettings().put("sampling", 0.5);
        print("getSettings", SdkFunctions.getSettings());
        stops("callExternal", () -> SdkFunctions.callExternal(args("x")));

        System.out.println("== Bridges and checks");
        // Both bridges go through the same BaseBridge calls; getName runs inside stops here,
        // unlike YandexAdBridge's getName below.
        for (BaseBridge bridge : new BaseBridge[] {new DeviceProfile("profile"), new DeviceSignal("signal")}) {
            String name = bridge.getClass().getSimpleName();
            print(name + ".isSupported", bridge.isSupported());
            print(name + ".isAvailable", bridge.isAvailable());
            print(name + ".resolveClass", bridge.resolveClass("Anything"));
            print(name + ".getCallbackMap", bridge.getCallbackMap());
            stops(name + ".getName", bridge::getName);
        }
        // YandexAdBridge's getName and getVersion are printed directly, while its resolveClass and
        // getCallbackMap run inside stops further down.
        YandexAdBridge yandex = new YandexAdBridge("yandex");
        print("YandexAdBridge.getName", yandex.getName());
        print("YandexAdBridge.getVersion", yandex.getVersion());
        // One ad info shared by the interstitial and rewarded ads below, so the accessors' results
        // can be compared with it by identity.
        AdInfo info = new AdInfo("R-M-1234-5");
        print("accessAdUnitId", YandexAdBridge.accessAdUnitId(info));
        print("accessRawData", YandexAdBridge.accessRawData(new ImpressionData("{\"revenue\":\"0.01\"}")));
        print("accessInterstitialAdInfo", YandexAdBridge.accessInterstitialAdInfo(new InterstitialAd(info)) == info);
        print("accessRewardedAdInfo", YandexAdBridge.accessRewardedAdInfo(new RewardedAd(info)) == info);
        Reward reward = new Reward(10, "coins");
        print("accessRewardAmount", YandexAdBridge.accessRewardAmount(reward));
        print("accessRewardType", YandexAdBridge.accessRewardType(reward));
        VideoAd videoAd = new VideoAd(new MediaFile("https://ads.example/video.mp4"), "preroll");
        print("accessMediaFile", YandexAdBridge.accessMediaFile(videoAd) == videoAd.getMediaFile());
        print("accessMediaUrl", YandexAdBridge.accessMediaUrl(videoAd.getMediaFile()));
        print("accessVideoAdInfo", YandexAdBridge.accessVideoAdInfo(videoAd));
        BannerAdView banner = new BannerAdView();
        // Each listener setter is checked by reading the listener back from the ad object it was
        // set on.
        YandexAdBridge.accessSetBannerListener(banner, new com.yandex.mobile.ads.banner.BannerAdEventListener() { });
        print("accessSetBannerListener", banner.getBannerAdEventListener() != null);
        InterstitialAd interstitial = new InterstitialAd(info);
        YandexAdBridge.accessSetInterstitialListener(interstitial, new com.yandex.mobile.ads.interstitial.InterstitialAdEventListener() { });
        print("accessSetInterstitialListener", interstitial.getAdEventListener() != null);
        RewardedAd rewarded = new RewardedAd(info);
        YandexAdBridge.accessSetRewardedListener(rewarded, new com.yandex.mobile.ads.rewarded.RewardedAdEventListener() { });
        print("accessSetRewardedListener", rewarded.getAdEventListener() != null);
        VideoController controller = new VideoController();
        YandexAdBridge.accessSetVideoListener(controller, new com.yandex.mobile.ads.common.VideoEventListener() { });
        print("accessSetVideoListener", controller.getVideoEventListener() != null);
        stops("YandexAdBridge.resolveClass", () -> yandex.resolveClass("AdInfo"));
        stops("YandexAdBridge.getCallbackMap", yandex::getCallbackMap);
        print("StringChecks.bothMatch", StringChecks.bothMatch("level", "12"));
        Map<String, String> params = new HashMap<>(Collections.singletonMap("level", "12"));
        // params already holds "level", which separates this call from the "score" one below.
        print("StringChecks.exceedsLimit for a held key", StringChecks.exceedsLimit(params, "level"));
        stops("StringChecks.exceedsLimit for a new key", () -> StringChecks.exceedsLimit(params, "score"));
        stops("StringChecks.matchesDecoded", () -> StringChecks.matchesDecoded("x"));
        stops("new DeviceIdentity", DeviceIdentity::new);
        stops("new TextCipher", TextCipher::new);
        stops("ErrorLogFunctions.logError", () -> ErrorLogFunctions.logError(bc, args("key", new Exception())));

        System.out.println("== WebViewTracker");
        PageTracker tracker = new PageTracker();
        tracker.init("exampleBridge", Collections.singletonList("ads.example"), true, true, true);
        tracker.setUrl("https://ads.example/page");
        print("getUrl", tracker.getUrl(null));
        WebView webView = new WebView(app);
        // This json goes to putParams and then collectParams, so the second print shows what
        // collectParams adds or drops on top of the first.
        JSONObject json = new JSONObject().put(JsonKeys.EXCLUDED_PARAM, "dropped");
        tracker.putParams(json, webView, "ad");
        print("putParams", json);
        tracker.collectParams(json, webView, "ad");
        print("collectParams", json);
        print("getWebView", tracker.getWebView());
        print("getTracker", tracker.getTracker());
        // webView hasn't been added to the tracker yet, since addWebView comes last, so this
        // layout change concerns a view it doesn't track.
        tracker.onLayoutChange(webView, 0, 0, 10, 10, 0, 0, 0, 0);
        print("onLayoutChange of an untracked view", "ignored");
        tracker.clearTrackers();
        print("clearTrackers", "done");
        stops("addWebView", () -> tracker.addWebView(webView));

        System.out.println("== Notifications");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read before any channel is created below.
        print("getAvailabilityChannel", NotificationHelper.getAvailabilityChannel(nm));
        // The group and the "rewards" channel are registered before building, so the builder's
        // channel id names an existing channel.
        nm.createNotificationChannelGroup(NotificationHelper.createChannelGroup("game", "Game"));
        nm.createNotificationChannel(NotificationHelper.createChannel(NotificationManager.IMPORTANCE_DEFAULT, "rewards", "Rewards"));
        print("channel registered", nm.getNotificationChannel("rewards").getName());
        print("channel group registered", nm.getNotificationChannelGroup("game").getName());
        Notification.Builder builder = NotificationHelper.createBuilder(app, "rewards")
                .setSmallIcon(android.R.drawable.star_on).setContentTitle("Daily reward");
        NotificationHelper.enableColorized(builder);
        NotificationHelper.setGroupAlertBehavior(builder, Notification.GROUP_ALERT_SUMMARY);
        // Posted under id 7; the looper idle lets any work it posts on the main thread run before
        // the notification is read back.
        notifications.scheduleNotification(7, builder);
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(nm).getNotification(7);
        // Shows the channel, the colorized extra and the activity class that the content intent
        // starts.
        print("TaskRunnable kind 0 posted", posted.getChannelId() + " colorized=" + posted.extras.getBoolean(Notification.EXTRA_COLORIZED)
                + " opens " + shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // Id 8 has no builder scheduled, unlike 7, so this prints what the shadow holds for an id
        // this run never scheduled.
        new TaskRunnable(notifications, 0, 8).run();
        print("TaskRunnable kind 0 without a builder", shadowOf(nm).getNotification(8));
        // setupService creates the service through Robolectric so its shadow can report whether
        // the job finished and whether a reschedule was asked for.
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        new TaskRunnable(service, 1, null).run();
        print("TaskRunnable kind 1 finished", shadowOf(service).getIsJobFinished() + " rescheduled=" + shadowOf(service).getIsRescheduleNeeded());
        LazyProvider provider = new LazyProvider(new PendingHandler());
        // The first provide on a fresh LazyProvider; the second one below is caught as
        // IllegalStateException, the type PendingHandler.fail throws.
        new TaskRunnable(provider, 2, (providers.FutureValue) () -> "value").run();
        print("TaskRunnable kind 2 provided", provider.provider.get());
        try {
            new TaskRunnable(provider, 2, (providers.FutureValue) () -> "other").run();
        } catch (IllegalStateException e) {
            print("TaskRunnable kind 2 again", e.getMessage());
        }
        DeferredQueue queue = new DeferredQueue();
        // Run before resolve, so the printed state shows the provider still pending; the run after
        // resolve is compared with it.
        new TaskRunnable(queue, 3, (providers.FutureValue) () -> "early").run();
        print("TaskRunnable kind 3 while unresolved", "pending=" + queue.pendingProviders.size() + " values=" + queue.values);
        queue.resolve();
        new TaskRunnable(queue, 3, (providers.FutureValue) () -> "late").run();
        print("TaskRunnable kind 3 once resolved", queue.values);
        p3_2 fonts = new p3_2();
        // Kind 9 with a Typeface; the print checks, by identity, whether fonts now returns that
        // same monospace typeface.
        new TaskRunnable(fonts, 9, Typeface.MONOSPACE).run();
        print("TaskRunnable default kind", fonts.getTypeface() == Typeface.MONOSPACE);
    }
}
