/*
 * Pairs one context, held weakly so it can be collected, with the set of receivers registered
 * through it; ReceiverHelper fills and empties that set.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * The receivers registered with one context.
 */
public final class ContextReceiverManager {
    final WeakReference<Context> context;
    final Set<BroadcastReceiver> receivers = new HashSet<>();

    ContextReceiverManager(Context context) {
        this.context = new WeakReference<>(context);
    }
}
