/*
 * Registers and unregisters broadcast receivers through one manager per context, keeping each
 * manager's set in step with what its context has registered.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

final class ReceiverHelper {
    /**
     * Weak keys let a context's entry go once the context is collected; getManager is synchronized
     * because WeakHashMap isn't thread-safe on its own.
     */
    private static final Map<Context, ContextReceiverManager> managers = new WeakHashMap<>();

    static synchronized ContextReceiverManager getManager(Context context) {
        ContextReceiverManager manager = managers.get(context);
        if (manager == null) {
            manager = new ContextReceiverManager(context);
            managers.put(context, manager);
        }
        return manager;
    }

    static void register(ContextReceiverManager manager, BroadcastReceiver receiver, IntentFilter filter) {
        Context context = manager.context.get();
        // If the context is gone, nothing is registered and the receiver isn't recorded.
        if (context != null) {
            context.registerReceiver(receiver, filter);
            manager.receivers.add(receiver);
        }
    }

    static void unregister(ContextReceiverManager manager, BroadcastReceiver receiver) {
        Context context = manager.context.get();
        // Only a receiver this manager recorded is unregistered, so a second call or an unknown
        // receiver does nothing instead of making the context throw.
        if (context != null && manager.receivers.remove(receiver)) {
            context.unregisterReceiver(receiver);
        }
    }
}
