/*
 * Robolectric tests for AndroidFunctions, whose methods take their inputs as a List of arguments.
 * The args helper packs varargs into that form, and SdkFunctionsTest reuses it too. The tests
 * cover video playback info, receiver registration, per-context objects, Pair access and uptime.
 */
package com.ironsource.adqualitysdk.sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidFunctionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Arrays.asList keeps argument order, so index 0 holds the first value passed.
     */
    static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void videoViewInfoGivesPlaybackState() throws Exception {
        VideoView view = new VideoView(app);
        // Starting and seeking before the read makes the expected playing flag and position 500
        // known in advance.
        view.start();
        view.seekTo(500);
        JSONObject info = (JSONObject) AndroidFunctions.getVideoViewInfo(args(view));
        assertTrue(info.getBoolean("playing"));
        assertEquals(500, info.getInt("position"));
        assertTrue(info.has("duration"));
    }

    @Test
    public void receiverGetsBroadcastsOnlyWhileRegistered() {
        // A one-element array lets the anonymous receiver change the count.
        int[] received = {0};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        };
        AndroidFunctions.registerReceiver(args(app, receiver, new IntentFilter("test.PING")));
        app.sendBroadcast(new Intent("test.PING"));
        // Broadcasts are delivered on the main looper, so idling it runs onReceive before anything
        // is counted.
        shadowOf(Looper.getMainLooper()).idle();
        AndroidFunctions.unregisterReceiver(args(app, receiver));
        // This broadcast comes after unregistering, so a final count of 1 proves it was not
        // delivered.
        app.sendBroadcast(new Intent("test.PING"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received[0]);
        // A receiver that was never registered is left alone rather than failing in the context.
        AndroidFunctions.unregisterReceiver(args(app, receiver));
    }

    @Test
    public void eachContextHasOneReceiverManager() {
        Context other = Robolectric.buildActivity(android.app.Activity.class).get();
        // The same context asked twice must give the same object, and a different context must
        // give a different one.
        assertSame(AndroidFunctions.getContextInfo(args(app)), AndroidFunctions.getContextInfo(args(app)));
        assertNotSame(AndroidFunctions.getContextInfo(args(app)), AndroidFunctions.getContextInfo(args(other)));
    }

    @Test
    public void pairPartsAndUptime() {
        Pair<String, Integer> pair = new Pair<>("first", 2);
        assertEquals("first", AndroidFunctions.getPairFirst(args(pair)));
        assertEquals(2, AndroidFunctions.getPairSecond(args(pair)));
        // The exact match relies on the Robolectric clock not advancing between the two reads.
        assertEquals(SystemClock.uptimeMillis(), AndroidFunctions.getUptime());
    }
}
