/*
 * run() casts target and payload to whatever types the branch for kind expects, so a mismatched
 * pairing fails with ClassCastException only when the task runs. Kind 0 builds and shows a
 * notification through a UnityNotificationManager, and kind 1 ends a scheduler job. Kinds 2 and 3
 * hand a FutureValue to a LazyProvider or a DeferredQueue under that object's lock. Every other
 * kind passes the payload as a Typeface to the target.
 */
package com.zenbevio.androidnotifications;

import android.app.Notification;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.view.PendingHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.p3_2;

import components.DeferredQueue;
import components.LazyProvider;
import providers.FutureValue;

// Runs one of several unrelated deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable{
    public final Object target;
    public final Object payload;
    public final int kind;

    public TaskRunnable(Object target, int kind, Object payload){
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UnityNotificationManager manager = (UnityNotificationManager) this.target;
                Integer notificationId = (Integer) this.payload;
                // The payload is the boxed notification id; if the manager has no builder for it,
                // the task stops after logging an error.
                Notification.Builder builder = manager.getBuilder(notificationId);
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    break;
                } else {
                    int id = notificationId.intValue();
                    Class activityClass = manager.activityClass;
                    // The manager's own activity class is used when set. Otherwise the launch
                    // activity is looked up from the manager's context on every run, and the
                    // result is not stored back.
                    if (activityClass == null) {
                        activityClass = LaunchActivityFinder.find(manager.context);
                        if (activityClass == null) {
                            Log.e("UnityNotifications", "Activity not found, cannot show notification");
                            break;
                        }
                    }
                    Notification notification = manager.buildNotification(activityClass, builder);
                    // buildNotification may return null, in which case nothing is shown and no
                    // error is logged.
                    if (notification != null) {
                        manager.showNotification(id, notification);
                    }
                    break;
                }
            case 1:
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passing false tells the JobScheduler the job has completed and should not be
                // rescheduled.
                service.jobFinished(jobParameters, false);
                break;
            case 2:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                FutureValue newProvider = (FutureValue) payload;
                if (lazyProvider.provider == LazyProvider.EMPTY) {
                    PendingHandler pending;
                    // The pending handler is read and cleared in the same locked step that
                    // installs the new provider.
                    synchronized (lazyProvider) {
                        pending = lazyProvider.pendingHandler;
                        lazyProvider.pendingHandler = null;
                        lazyProvider.provider = newProvider;
                    }
                    pending.getClass();
                } else {
                    // A provider other than EMPTY means a provider was already set, so this branch
                    // reports the repeat call instead of replacing that provider.
                    PendingHandler.fail("provide() can be called only once.");
                }
                break;
            case 3:
                DeferredQueue queue = (DeferredQueue) this.target;
                FutureValue queuedProvider = (FutureValue) payload;
                synchronized (queue) {
                    // While values is null, the provider is parked in pendingProviders. Once
                    // values exists, the provider's value is fetched with get() and appended at
                    // once. Both paths run under the queue's lock.
                    if (queue.values == null) {
                        queue.pendingProviders.add(queuedProvider);
                    } else {
                        queue.values.add(queuedProvider.get());
                    }
                }
                break;
            // Any kind other than 0 to 3, including negative values, lands here.
            default:
                ((p3_2) this.target).b((Typeface) this.payload);
                break;
        }
    }
}
