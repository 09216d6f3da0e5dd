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
    static UnityNotificationManager instance;
    Context context;
    // The activity that notifications open; null for the app's launch activity.
    Class activityClass;
    private final Map<Integer, Notification.Builder> builders = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    // The host's start: the manager for this app.
    public static synchronized UnityNotificationManager getInstance(Context context, Class activityClass) {
        if (instance == null) {
            instance = new UnityNotificationManager();
        }
        instance.context = context.getApplicationContext();
        instance.activityClass = activityClass;
        return instance;
    }

    // The host's call: keeps the builder for id and posts its notification on the main thread.
    public void scheduleNotification(int id, Notification.Builder builder) {
        builders.put(id, builder);
        handler.post(new TaskRunnable(this, 0, id));
    }

    Notification.Builder getBuilder(Integer id) {
        return builders.get(id);
    }

    Notification buildNotification(Class activityClass, Notification.Builder builder) {
        Intent intent = new Intent(context, activityClass);
        PendingIntent open = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return builder.setContentIntent(open).build();
    }

    void showNotification(int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
