package com.ironsource.adqualitysdk.sdk.device;

// Shared state of a string decoder; it holds no cipher.
final class DecryptState {
    static final Object lock = new Object();
    static int index;
    static char current;
}
