/*
 * Thin static wrappers around the Android notification channel and builder APIs (API level 26 and
 * up), so callers can create builders, channels and groups and set two builder options.
 */
package com.zenbevio.androidnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationHelper {

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Argument order differs from the NotificationChannel constructor: importance comes first here
     * but is passed last, so createChannel(i, "a", "b") builds a channel with id "a" and name "b".
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager nm) {
        // Looks up one fixed channel id; the manager returns null when no channel with that id
        // exists.
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static void enableColorized(Notification.Builder builder) {
        builder.setColorized(true);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int groupAlertBehaviour) {
        builder.setGroupAlertBehavior(groupAlertBehaviour);
    }
}
