/*
 * Sends SDK errors, with their exceptions, to the Android error log.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.util.Log;

final class SdkLog {

    static void error(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
