/*
 * Static bridge functions that each read typed values by position from an argument list with
 * getArg and pass them on to a helper: video view info, receiver registration through a manager
 * resolved from a context, Pair field access, and uptime. Register and unregister both resolve the
 * manager from the context argument first, then act on it.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidFunctions extends FunctionBase {


    //region Video view


    public static Object getVideoViewInfo(List<Object> args) {
        // Index 0 must hold the VideoView; the helper builds the returned info.
        VideoView target = getArg(args, 0, VideoView.class);
        return VideoViewHelper.getInfo(target);
    }


    //endregion


    //region Receiver management


    public static Object getContextInfo(List<Object> args) {
        Context target = getArg(args, 0, Context.class);
        return ReceiverHelper.getManager(target);
    }


    /**
     * Expects the arguments in the order Context, BroadcastReceiver, IntentFilter, and returns
     * null because the call yields no value.
     */
    public static Object registerReceiver(List<Object> args) {
        Context ctx = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);
        ContextReceiverManager mgr = ReceiverHelper.getManager(ctx);
        ReceiverHelper.register(mgr, receiver, filter);
        return null;
    }


    /**
     * Takes the Context at index 0 and the receiver at index 1; it needs no filter.
     */
    public static Object unregisterReceiver(List<Object> args) {
        Context ctx = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        ContextReceiverManager mgr = ReceiverHelper.getManager(ctx);
        ReceiverHelper.unregister(mgr, receiver);
        return null;
    }


    //endregion


    //region Pair helpers


    public static Object getPairFirst(List<Object> args) {
        // Returns the pair's element itself as a reference, with no copy made.
        Pair<?, ?> p = getArg(args, 0, Pair.class);
        return p.first;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair<?, ?> p = getArg(args, 0, Pair.class);
        return p.second;
    }


    //endregion


    //region Timing


    public static long getUptime() {
        return TimeSource.uptime();
    }


    //endregion

}
