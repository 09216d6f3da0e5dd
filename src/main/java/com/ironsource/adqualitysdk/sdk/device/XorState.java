package com.ironsource.adqualitysdk.sdk.device;

// Shared state of a string decoder; it holds no cipher.
final class XorState {
    static final Object lock = new Object();
    static int position;
    static int step;

    static char[] transform(long seed, char[] input, int length) {
        return java.util.Arrays.copyOf(input, length);
    }
}
