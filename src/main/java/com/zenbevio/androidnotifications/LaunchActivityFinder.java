/*
 * Finds the class of the app's launcher activity from its launch intent. It gives null when there
 * is no launch intent, no component or no loadable class.
 */
package com.zenbevio.androidnotifications;

import android.content.Context;
import android.content.Intent;

final class LaunchActivityFinder {

    // The app's launch activity class, or null when it has none.
    static Class find(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
