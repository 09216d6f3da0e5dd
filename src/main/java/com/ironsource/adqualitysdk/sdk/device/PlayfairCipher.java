package com.ironsource.adqualitysdk.sdk.device;

// Shared state of a string decoder; it holds no cipher.
final class PlayfairCipher {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
