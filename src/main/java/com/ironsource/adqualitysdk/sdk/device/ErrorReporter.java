/*
 * Writes caught errors to Android's error log with the throwable attached; the key form also names
 * the class and an optional extra JSON, and both forms can mark the error as user related.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.util.Log;

import org.json.JSONObject;

/**
 * Reports errors that the SDK catches, to the log.
 */
final class ErrorReporter {

    static void report(String source, String key, String className, Throwable error, JSONObject extra, boolean userRelated) {
        Log.e(source, key + " in " + className + (extra != null ? " " + extra : "") + (userRelated ? " (user related)" : ""), error);
    }

    static void report(String source, String message, Throwable error, boolean userRelated) {
        Log.e(source, message + (userRelated ? " (user related)" : ""), error);
    }
}
