/*
 * Reads the device's Android ID once at construction, while locale, time and OS release are read
 * fresh on each call, so they reflect changes made after construction.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

final class DeviceParams {
    private final String deviceId;

    DeviceParams(Context context) {
        this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    String getDeviceId() {
        return deviceId;
    }

    String getLocale() {
        return Locale.getDefault().toString();
    }

    long getTime() {
        return System.currentTimeMillis();
    }

    String getBuild() {
        return Build.VERSION.RELEASE;
    }
}
