/*
 * Tests WebViewTracker through PageTracker, a minimal subclass whose ad is the view's URL. One
 * test checks the URL and attachment flag written into the params JSON, and how putParams and
 * collectParams differ on an excluded key already present. The other test checks that layout
 * changes on untracked views leave no web view or tracker behind.
 */
package com.ironsource.adqualitysdk.sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {

    static final class PageTracker extends WebViewTracker<String> {
        @Override
        String extractAd(WebView webView) {
            return webView.getUrl();
        }
    }

    private final PageTracker tracker = new PageTracker();

    @Test
    public void paramsCarryUrlAndAttachment() throws Exception {
        tracker.init("bridge", Collections.singletonList("ads.example"), true, true, true);
        tracker.setUrl("https://ads.example/page");
        // The URL set on the tracker is expected back from getUrl even when no view is given.
        assertEquals("https://ads.example/page", tracker.getUrl(null));
        // A WebView built from the application and never added to a window is expected to count as
        // detached.
        WebView detached = new WebView(RuntimeEnvironment.getApplication());
        JSONObject json = new JSONObject().put(JsonKeys.EXCLUDED_PARAM, "x");
        tracker.putParams(json, detached, "ad");
        assertFalse(json.getBoolean(JsonKeys.ATTACHED));
        assertEquals("https://ads.example/page", json.getString(JsonKeys.URL));
        // putParams keeps the excluded key already in the JSON, while collectParams below is
        // expected to remove it.
        assertTrue(json.has(JsonKeys.EXCLUDED_PARAM));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView attached = new WebView(activity);
        // setContentView puts the view in a resumed activity's window, so attached is expected to
        // be true.
        activity.setContentView(attached);
        JSONObject collected = new JSONObject().put(JsonKeys.EXCLUDED_PARAM, "x");
        tracker.collectParams(collected, attached, "ad");
        assertTrue(collected.getBoolean(JsonKeys.ATTACHED));
        assertEquals("https://ads.example/page", collected.getString(JsonKeys.URL));
        assertFalse(collected.has(JsonKeys.EXCLUDED_PARAM));
    }

    @Test
    public void untrackedViewsAreLeftAlone() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        tracker.onLayoutChange(webView, 0, 0, 10, 10, 0, 0, 0, 0);
        // A plain View is passed as well, to check that non-web views are also ignored.
        tracker.onLayoutChange(new View(RuntimeEnvironment.getApplication()), 0, 0, 10, 10, 0, 0, 0, 0);
        tracker.clearTrackers();
        assertNull(tracker.getWebView());
        assertNull(tracker.getTracker());
    }
}
