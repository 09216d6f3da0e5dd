/*
 * Tracks the WebViews that belong to one ad. Each added WebView gets an agent and a page-load
 * listener, stored in a weak map keyed by the view. The tracker also registers itself as the
 * view's layout listener, so every layout change re-runs refresh for views it tracks. When the
 * tracker is active and the agent reports ready, refresh initializes the view's state once and
 * attaches the bridge that init builds, so init must run before a ready agent is refreshed.
 * Parameter collection enters through putParams and collectParams, which add an attached flag or
 * strip an excluded key before handing off to the base tracker.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the ad type that subclasses return from extractAd.
 */
public abstract class WebViewTracker<T> extends BaseViewTracker implements View.OnLayoutChangeListener
{
    // Round keys used by decode(String, int)
    private static char key1 = '\ua1a3';
    // Counters that only steer the opaque branches below
    static int flowState;
    private static char key0 = '\uc3c9';
    static int flowCursor = 1;
    private static char key3 = '\u2353';
    private static char key2 = '\u4d5d';
    /**
     * Set by setUrl and returned by getUrl for whatever view is passed.
     */
    private String url;
    /**
     * Agent of the first WebView added since the last clear, read by getWebView and getTracker; it
     * stays null until addWebView succeeds and returns to null in clearTrackers.
     */
    private WebViewAgent firstAgent;
    private WebViewBridge bridge;
    List<String> whitelist;
    boolean enabled;
    private boolean active;
    /**
     * The keys are held weakly, so a WebView that is otherwise unreachable drops out of the map
     * together with its agent.
     */
    private Map<WebView, WebViewAgent> trackers = new WeakHashMap<>();
    /**
     * Holds one listener per added WebView, in the order the views were added.
     */
    private List<WebViewListener> listeners = new ArrayList<>();

    /**
     * Returns a new PageLoadListener bound to this tracker on each call, so no two agents share a
     * listener instance.
     */
    private WebViewListener createListener() {
PageLoadListener listener = new PageLoadListener(this);
int i = flowState + 65;
flowCursor = i % 128;
if (i % 2 == 0) {
    throw null;
}
return listener;
    }

    /**
     * For each tracked view, this unregisters the layout callback and removes every stored
     * listener from that view's agent, then empties both collections. Resetting firstAgent means
     * the next addWebView becomes the new first agent.
     */
    public final void clearTrackers() {
Iterator<WebView> iterator = this.trackers.keySet().iterator();
while (iterator.hasNext()) {
    View view = iterator.next();
    view.removeOnLayoutChangeListener(this);
    WebViewAgent webViewAgent = this.trackers.get(view);
    for (WebViewListener listener : this.listeners) {
        webViewAgent.removeListener(listener);
        flowCursor = (flowState + 37) % 128;
    }
}
this.listeners.clear();
this.firstAgent = null;
this.trackers.clear();
flowCursor = (flowState + 109) % 128;
    }

    /**
     * Does nothing unless init set active. The map lookup succeeds because callers only pass views
     * they have just put or have checked with containsKey. State is initialized once per view, but
     * the bridge is attached on every ready refresh, including refreshes triggered by layout
     * changes.
     */
    private void refresh(WebView webView) {
flowState = (flowCursor + 79) % 128;
WebViewAgent webViewAgent = this.trackers.get(webView);
if (this.active) {
    int i = flowState + 37;
    flowCursor = i % 128;
    if (i % 2 == 0) {
        webViewAgent.isReady();
        throw null;
    }
    if (webViewAgent.isReady()) {
        if (!WebViewState.isInitialized(webView)) {
            webViewAgent.initialize();
        }
        attachBridge(webView);
        flowState = (flowCursor + 81) % 128;
    }
}
    }

    public final void setUrl(String url) {
int i = flowCursor;
this.url = url;
flowState = (i + 1) % 128;
    }

    /**
     * The attached flag is written before the base putParams runs, so the base sees it already
     * present in json.
     */
    public final void addParams(JSONObject json, WebView webView, T ad) {
int i = flowState + 87;
flowCursor = i % 128;
int i2 = i % 2;
putAttached(json, webView);
if (i2 == 0) {
    super.putParams(json, webView, ad);
    int i3 = 34 / 0;
} else {
    super.putParams(json, webView, ad);
}
i2 = flowCursor + 93;
flowState = i2 % 128;
if (i2 % 2 != 0) {
    int i4 = 51 / 0;
}
    }

    /**
     * A null list is ignored, and each element goes through addWebView, which skips null and
     * already-tracked views.
     */
    public final void addWebViews(List<WebView> list) {
if (list != null) {
    int i = flowCursor + 91;
    flowState = i % 128;
    if (i % 2 != 0) {
        list.iterator();
        throw null;
    }
    Iterator<WebView> it = list.iterator();
    flowState = (flowCursor + 125) % 128;
    while (it.hasNext()) {
            addWebView(it.next());
    }
}
    }

    @Override
    public final void collectParams(JSONObject json, Object view, Object ad) {
flowCursor = (flowState + 11) % 128;
addBaseParams(json, (WebView) view, (T) ad);
int i = flowCursor + 81;
flowState = i % 128;
if (i % 2 != 0) {
    int i3 = 20 / 0;
}
    }

    /**
     * Removes the excluded key before base collection, so a value already in json under that key
     * survives only if the base class writes it again.
     */
    private void addBaseParams(JSONObject json, WebView webView, T ad) {
flowCursor = (flowState + 15) % 128;
json.remove(JsonKeys.EXCLUDED_PARAM);
super.collectParams(json, webView, ad);

int i = flowState + 65;
flowCursor = i % 128;
if (i % 2 == 0) {
    int i2 = 54 / 0;
}
    }

    private void attachBridge(WebView webView) {
WebViewBridge bridge = this.bridge;
int i = flowState + 19;
flowCursor = i % 128;
if (i % 2 == 0) {
    bridge.attach(webView);
    throw null;
} else {
    bridge.attach(webView);
}
    }

    /**
     * The attached value is true while the view has a window token, meaning it is attached to a
     * window. A null view leaves json unchanged, and a failed put is swallowed.
     */
    private static void putAttached(JSONObject json, WebView webView) {
int i = flowCursor + 109;
flowState = i % 128;
if (i % 2 != 0) {
    int i2 = 35 / 0;
}
if (webView != null) {
    try {
        json.put(JsonKeys.ATTACHED, webView.getWindowToken() != null);
        i = flowState + 81;
        flowCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return;
    } catch (JSONException unused) {
        // a failed put falls through to the common exit below
    }
}
i = flowCursor + 5;
flowState = i % 128;
if (i % 2 != 0) {
    throw null;
}
    }

    /**
     * Returns null when no WebView has been added since the last clear.
     */
    public final WebView getWebView() {
WebViewAgent agent = this.firstAgent;
if (agent != null) {
    flowCursor = (flowState + 97) % 128;
    return agent.getWebView();
}
int i = flowCursor + 31;
flowState = i % 128;
if (i % 2 != 0) {
    int i1 = 50 / 0;
}
return null;
    }

    /**
     * Returns null under the same condition as getWebView, since both read firstAgent.
     */
    final AdTracking.Tracker getTracker() {
int i = (flowState + 37) % 128;
flowCursor = i;
WebViewAgent agent = this.firstAgent;
if (agent != null) {
    i += 77;
    flowState = i % 128;
    if (i % 2 != 0) {
        agent.getTracker();
        throw null;
    }
    return agent.getTracker();
}
return null;
    }

    /**
     * Stores the configuration and builds a fresh bridge; views that are already tracked get the
     * new bridge only on their next ready refresh.
     */
    final void init(String bridgeName, List<String> whitelist, boolean active, boolean enabled, boolean bridgeEnabled) {
this.active = active;
this.bridge = new WebViewBridge(bridgeName, bridgeEnabled);
this.enabled = enabled;
this.whitelist = whitelist;
flowState = (flowCursor + 15) % 128;
    }

    /**
     * Null and already-tracked views are ignored, so adding the same WebView twice creates only
     * one agent and one listener.
     */
    public final void addWebView(WebView webView) {
int i = (flowState + 101) % 128;
flowCursor = i;
if (webView != null) {
    i += 119;
    flowState = i % 128;
    if (i % 2 != 0) {
        trackers.containsKey(webView);
        throw null;
    }

    if (!trackers.containsKey(webView)) {
        int i1 = flowState + 103;
        flowCursor = i1 % 128;
        WebViewAgent webViewAgent;
        if (i1 % 2 == 0) {
            webViewAgent = WebViewAgent.create(webView,
                    decode("",
                    117 >> (ViewConfiguration.getLongPressTimeout() << 50)).intern());
            if (this.firstAgent == null) {
                this.firstAgent = webViewAgent;
                flowCursor = (flowState + 125) % 128;
            }
        } else {
            webViewAgent = WebViewAgent.create(webView,
                    decode("",
                    9 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            if (this.firstAgent == null) {
                this.firstAgent = webViewAgent;
                flowCursor = (flowState + 125) % 128;
            }
        }
        // The map entry must exist before refresh, because refresh looks the agent up by view.
        this.trackers.put(webView, webViewAgent);
        WebViewListener listener = createListener();
        this.listeners.add(listener);
        webViewAgent.addListener(listener);
        refresh(webView);
        // The layout callback is registered last, so every later layout pass refreshes this view.
        webView.addOnLayoutChangeListener(this);
    }
}
    }

    @Override
    public final String getUrl(Object view) {
int i = flowCursor;
String str = this.url;
flowState = (i + 97) % 128;
return str;
    }

    @Override
    public final void putParams(JSONObject json, Object view, Object ad) {
    int i = flowCursor + 123;
    flowState = i % 128;
    int i2 = i % 2;
    addParams(json, (WebView) view, (T) ad);
    if (i2 != 0) {
        int i3 = 0 / 0;
    }
    }

    /**
     * Only WebViews in the map are refreshed. Any Throwable is reported and not rethrown, so a
     * failure in refresh stays out of the view's layout pass.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
try {
    if (view instanceof WebView) {
        int i9 = flowState + 19;
        flowCursor = i9 % 128;
        WebView webView = (WebView) view;
        boolean containsKey = this.trackers.containsKey(webView);
        if (i9 % 2 == 0) {
            int i10 = 94 / 0;
        }
        if (containsKey) {
            refresh(webView);
        }
    }
} catch (Throwable th) {
    ErrorReporter.report(decode("",
            TextUtils.lastIndexOf("", '0', 0, 0) + 17).intern(),
            decode("",
            23 - TextUtils.getCapsMode("", 0, 0)).intern(), th, false);
    return;
}
flowCursor = (flowState + 7) % 128;
    }

    /**
     * Subclasses map a WebView to its ad object of type T.
     */
    abstract T extractAd(WebView webView);

    /**
     * URL-decodes the string and then parses it as JSON. An empty decoded string yields an empty
     * object, and any exception is logged and also yields an empty object.
     */
    private static JSONObject parseJson(String str) {
int i = flowCursor + 61;
flowState = i % 128;
int i1 = i % 2;
JSONObject object;
try {
    String decoded;
    if (i1 != 0) {
        decoded = URLDecoder.decode(str,
                decode("",
                2 >> (byte) KeyEvent.getModifierMetaStateMask()).intern());
    } else {
        decoded = URLDecoder.decode(str,
                decode("",
                4 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
    }
    if (TextUtils.isEmpty(decoded)) {
        flowCursor = (flowState + 55) % 128;
        return new JSONObject();
    }
    object = new JSONObject(decoded);
} catch (Exception e) {
    SdkLog.error(decode("",
            16 - Color.argb(0, 0, 0, 0)).intern(),
            decode("",
            TextUtils.getTrimmedLength("") + 18).intern(), e);
    return new JSONObject();
}
int i2 = flowState + 77;
flowCursor = i2 % 128;
if (i2 % 2 == 0) {
    throw null;
}
return object;
    }

    // Decodes an encrypted string in two-char blocks, 16 rounds per block
    private static String decode(String str, int length) {
        char[] input = str != null ? str.toCharArray() : null;
        // The lock serializes callers because DecodeState.position is a static cursor shared by
        // every decode call.
        synchronized (DecodeState.lock) {
            char[] output = new char[input.length];
            DecodeState.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecodeState.position;
                // The loop ends once the cursor passes the input. The output is cut to length
                // chars, so length must not exceed the input length.
                if (position >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // Each block runs 16 rounds that update the right char from the left, then the
                // left from the new right. sum starts at 58224 and drops by 40503 per round, for
                // example to 17721 after the first round, without being masked.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                    block[1] = newRight;
                    int mix = newRight + sum ^ (newRight << 4) + key2;
                    block[0] = (char) (left - ((newRight >>> 5) + key3 ^ mix));
                    sum -= 40503;
                }
                // Both decoded chars are written at the cursor and the cursor advances by two. For
                // a four-char input, blocks fill slots 0–1 and 2–3, and the cursor ends at 4.
                int index = DecodeState.position;
                output[index] = block[0];
                output[index + 1] = block[1];
                DecodeState.position = index + 2;
            }
        }
    }

}
