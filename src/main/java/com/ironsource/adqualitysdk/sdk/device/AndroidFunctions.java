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
        VideoView target = getArg(args, 0, VideoView.class);
        Object info = VideoViewHelper.getInfo(target);
        return info;
    }


    //endregion


    //region Receiver management


    public static Object getContextInfo(List<Object> args) {
        Context target = getArg(args, 0, Context.class);
        ContextReceiverManager mgr = ReceiverHelper.getManager(target);
        return mgr;
    }


    public static Object registerReceiver(List<Object> args) {
        Context ctx = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);
        ContextReceiverManager mgr = ReceiverHelper.getManager(ctx);
        ReceiverHelper.register(mgr, receiver, filter);
        return null;
    }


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
        Pair<?, ?> p = getArg(args, 0, Pair.class);
        Object result = p.first;
        return result;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair<?, ?> p = getArg(args, 0, Pair.class);
        Object result = p.second;
        return result;
    }


    //endregion


    //region Timing


    public static long getUptime() {
        long uptime = TimeSource.uptime();
        return uptime;
    }


    //endregion

}
