/*
 * Robolectric tests for the notifications plug-in: NotificationHelper's channel and builder
 * helpers, UnityNotificationManager's scheduling, and TaskRunnable, which runs a different action
 * depending on the target object and the number it is given. Posted notifications are read back
 * from the shadow NotificationManager, and the activity each one opens is taken from its saved
 * content intent.
 */
package com.zenbevio.androidnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.core.view.PendingHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.p3_2;

import components.DeferredQueue;
import components.LazyProvider;
import providers.FutureValue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    public static class GameActivity extends Activity {
    }

    public static class LaunchActivity extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Every builder uses the rewards channel and sets a small icon, which a posted notification
     * needs.
     */
    private Notification.Builder builder() {
        return NotificationHelper.createBuilder(app, "rewards").setSmallIcon(android.R.drawable.star_on);
    }

    /**
     * Follows the notification id to its content PendingIntent, then to the Intent saved in it,
     * then to that Intent's target class name; it throws if nothing was posted under the id.
     */
    private String opened(int id) {
        return shadowOf(shadowOf(nm).getNotification(id).contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void helperMakesChannelsAndBuilders() {
        // Before any channel exists, the availability lookup is expected to give null.
        assertNull(NotificationHelper.getAvailabilityChannel(nm));
        NotificationChannel channel = NotificationHelper.createChannel(NotificationManager.IMPORTANCE_HIGH, "rewards", "Rewards");
        nm.createNotificationChannel(channel);
        // A channel with this id is the one that getAvailabilityChannel is then expected to find.
        nm.createNotificationChannel(NotificationHelper.createChannel(NotificationManager.IMPORTANCE_LOW,
                "com.google.android.gms.availability", "Availability"));
        nm.createNotificationChannelGroup(NotificationHelper.createChannelGroup("game", "Game"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("rewards").getImportance());
        assertEquals("Rewards", nm.getNotificationChannel("rewards").getName());
        assertEquals("Availability", NotificationHelper.getAvailabilityChannel(nm).getName());
        assertEquals("Game", nm.getNotificationChannelGroup("game").getName());
        Notification.Builder builder = builder();
        NotificationHelper.enableColorized(builder);
        NotificationHelper.setGroupAlertBehavior(builder, Notification.GROUP_ALERT_CHILDREN);
        Notification notification = builder.build();
        assertEquals("rewards", notification.getChannelId());
        assertTrue(notification.extras.getBoolean(Notification.EXTRA_COLORIZED));
        assertEquals(Notification.GROUP_ALERT_CHILDREN, notification.getGroupAlertBehavior());
    }

    @Test
    public void keptBuilderIsPostedOpeningTheGivenActivity() {
        UnityNotificationManager.getInstance(app, GameActivity.class).scheduleNotification(7, builder());
        // scheduleNotification only posts a TaskRunnable to the main-looper handler, so the looper
        // is idled before the notification is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameActivity.class.getName(), opened(7));
    }

    @Test
    public void withoutAnActivityTheLaunchActivityIsOpened() {
        UnityNotificationManager manager = UnityNotificationManager.getInstance(app, null);
        manager.scheduleNotification(3, builder());
        shadowOf(Looper.getMainLooper()).idle();
        // With a null activity and no launcher activity yet, nothing is expected to be posted.
        assertNull(shadowOf(nm).getNotification(3));

        // Registering an activity with a MAIN and LAUNCHER filter gives the package a launch
        // intent for LaunchActivityFinder to read.
        ComponentName launcher = new ComponentName(app, LaunchActivity.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // The runnable is run directly with the same id, and the builder kept by the earlier
        // schedule is expected to still be found.
        new TaskRunnable(manager, 0, 3).run();
        assertEquals(LaunchActivity.class.getName(), opened(3));
    }

    @Test
    public void idWithoutBuilderIsDropped() {
        // No builder is kept for id 42, so nothing is expected to be posted.
        new TaskRunnable(UnityNotificationManager.getInstance(app, GameActivity.class), 0, 42).run();
        assertNull(shadowOf(nm).getNotification(42));
    }

    @Test
    public void jobIsFinishedWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // The runnable is expected to finish the job without asking for a reschedule.
        new TaskRunnable(service, 1, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void providerIsSetOnce() {
        LazyProvider provider = new LazyProvider(new PendingHandler());
        FutureValue value = () -> "first";
        new TaskRunnable(provider, 2, value).run();
        // The first provide stores the value and drops the pending handler.
        assertSame(value, provider.provider);
        assertNull(provider.pendingHandler);
        // A second provide must throw and leave the first value in place.
        try {
            new TaskRunnable(provider, 2, (FutureValue) () -> "second").run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }
        assertSame(value, provider.provider);
    }

    @Test
    public void valuesQueueUntilResolved() {
        DeferredQueue queue = new DeferredQueue();
        new TaskRunnable(queue, 3, (FutureValue) () -> "early").run();
        // Before resolve, values is null, so a provided value waits in pendingProviders.
        assertNull(queue.values);
        assertEquals(1, queue.pendingProviders.size());
        // resolve calls each pending provider and creates values; the late value is then expected
        // to be appended directly, giving early then late.
        queue.resolve();
        new TaskRunnable(queue, 3, (FutureValue) () -> "late").run();
        assertEquals(List.of("early", "late"), queue.values);
        assertTrue(queue.pendingProviders.isEmpty());
    }

    @Test
    public void otherKindsHandTheTypefaceOn() {
        p3_2 target = new p3_2();
        // The typeface is expected to reach the target exactly as given.
        new TaskRunnable(target, 5, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, target.getTypeface());
    }
}
