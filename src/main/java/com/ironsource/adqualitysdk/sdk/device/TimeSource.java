package com.ironsource.adqualitysdk.sdk.device;

import android.os.SystemClock;

final class TimeSource {
    // Uptime at which the SDK started, set by SdkInstance.start.
    static long startTime;

    static long uptime() {
        return SystemClock.uptimeMillis();
    }

    static long elapsedTime() {
        return uptime() - startTime;
    }
}
