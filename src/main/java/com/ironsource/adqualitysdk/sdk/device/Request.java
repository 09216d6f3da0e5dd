/*
 * Names one bridge request; the name is fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.device;

public final class Request {
    private final String name;

    public Request(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
