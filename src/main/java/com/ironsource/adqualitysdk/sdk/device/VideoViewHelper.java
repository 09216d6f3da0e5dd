/*
 * Reads a VideoView's playing flag, position and duration into a new JSONObject; a JSON failure is
 * logged and the keys set so far are returned.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.widget.VideoView;

import org.json.JSONException;
import org.json.JSONObject;

final class VideoViewHelper {

    // The view's playback state.
    static JSONObject getInfo(VideoView view) {
        JSONObject info = new JSONObject();
        try {
            info.put("playing", view.isPlaying());
            info.put("position", view.getCurrentPosition());
            info.put("duration", view.getDuration());
        } catch (JSONException e) {
            SdkLog.error("VideoViewHelper", "Failed to read the video view", e);
        }
        return info;
    }
}
