package com.zenbevio.androidnotifications;

import android.app.Notification;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.util.Log;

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

    /**
     * target and payload must match the types the chosen branch casts to, or run() throws
     * ClassCastException.
     */
    public TaskRunnable(Object target, int kind, Object payload){
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UnityNotificationManager target = (UnityNotificationManager) this.target;
                Integer intValue = (Integer) this.payload;
                UnityNotificationManager unityNotificationManager = UnityNotificationManager.j;
                Notification.Builder builder = target.e(intValue);
                // Without a recovered builder, the notification for this id is dropped after
                // logging.
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    break;
                } else {
                    int id = intValue.intValue();
                    Class activityClass = target.c;
                    // An explicit activity class wins; otherwise one is looked up, and without
                    // either the notification is not shown.
                    if (activityClass == null) {
                        activityClass = i_2.f(target.a);
                        if (activityClass == null) {
                            Log.e("UnityNotifications", "Activity not found, cannot show notification");
                            break;
                        }
                    }
                    Notification notification = target.a(activityClass, builder);
                    if (notification != null) {
                        target.l(id, notification);
                    }
                    break;
                }
            case 1:
                JobInfoSchedulerService target1 = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int i = JobInfoSchedulerService.a;
                // false tells the scheduler the job needs no rescheduling.
                target1.jobFinished(jobParameters, false);
                break;
            case 2:
                LazyProvider target4 = (LazyProvider) this.target;
                FutureValue value = (FutureValue) payload;
                // A provider may be set only once; EMPTY marks the unset state.
                if (target4.provider == LazyProvider.EMPTY) {
                    androidx.core.view.c_2 pending;
                    // Taking and clearing the pending handler under the same lock that publishes
                    // the provider keeps two threads from both seeing it.
                    synchronized (target4) {
                        pending = target4.pendingHandler;
                        target4.pendingHandler = null;
                        target4.provider = value;
                    }
                    pending.getClass();
                } else {
                    androidx.core.view.c_2.t("provide() can be called only once.");
                }
                break;
            case 3:
                DeferredQueue target5 = (DeferredQueue) this.target;
                FutureValue value2 = (FutureValue) payload;
                synchronized (target5) {
                    // While values is null the provider is queued rather than resolved; get() runs
                    // with the lock held.
                    if (target5.values == null) {
                        target5.pendingProviders.add(value2);
                    } else {
                        target5.values.add(value2.get());
                    }
                }
                break;
            default:
                ((p3_2) this.target).b((Typeface) this.payload);
                break;
        }
    }
}
