package com.ironsource.adqualitysdk.sdk.device;

/**
 * Calls into the host's native library, which the program that loads this SDK provides.
 */
final class NativeBridge {

    static native void call(String method, String arg);
}
