package com.ironsource.adqualitysdk.sdk.device;

final class BitChecks {

    // True for a non-empty value of at most maxLength characters.
    static boolean check(String value, int maxLength) {
        return value != null && !value.isEmpty() && value.length() <= maxLength;
    }
}
