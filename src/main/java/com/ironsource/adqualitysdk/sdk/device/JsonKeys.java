package com.ironsource.adqualitysdk.sdk.device;

final class JsonKeys {
    static final String URL = "url";
    static final String ATTACHED = "attached";
    // A param that the collected params leave out.
    static final String EXCLUDED_PARAM = "excluded";
}
