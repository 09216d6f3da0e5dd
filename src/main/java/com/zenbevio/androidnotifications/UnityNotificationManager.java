package com.zenbevio.androidnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The plug-in's notification manager: keeps a builder per id and posts it as a notification.
public final class UnityNotificationManager {
    static UnityNotificationManager j;
    Context a;
    // The activity that notifications open; null for the app's launch activity.
    Class c;
    private final Map<Integer, Notification.Builder> builders = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    // The host's start: the manager for this app.
    public static synchronized UnityNotificationManager getInstance(Context context, Class activityClass) {
        if (j == null) {
            j = new UnityNotificationManager();
        }
        j.a = context.getApplicationContext();
        j.c = activityClass;
        return j;
    }

    // The host's call: keeps the builder for id and posts its notification on the main thread.
    public void scheduleNotification(int id, Notification.Builder builder) {
        builders.put(id, builder);
        handler.post(new TaskRunnable(this, 0, id));
    }

    Notification.Builder e(Integer id) {
        return builders.get(id);
    }

    Notification a(Class activityClass, Notification.Builder builder) {
        Intent intent = new Intent(a, activityClass);
        PendingIntent open = PendingIntent.getActivity(a, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return builder.setContentIntent(open).build();
    }

    void l(int id, Notification notification) {
        ((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
