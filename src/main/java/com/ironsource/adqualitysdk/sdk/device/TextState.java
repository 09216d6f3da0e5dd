package com.ironsource.adqualitysdk.sdk.device;

// Shared state of a string decoder; it holds no cipher.
final class TextState {
    static final Object lock = new Object();
    static int position;
    static int shift;
    static char current;
}
