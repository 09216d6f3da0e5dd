package com.ironsource.adqualitysdk.sdk.device;

// Shared state of a string decoder; it holds no cipher.
final class XteaCipher {
    static final Object lock = new Object();
    static int blockIndex;
    static int left;
    static int right;

    static void mixKeys(int[] keys) {
    }

    static int roundFunction(int value) {
        return value;
    }
}
