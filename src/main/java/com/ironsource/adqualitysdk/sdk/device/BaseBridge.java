package com.ironsource.adqualitysdk.sdk.device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bridge to one outside SDK: whether it can be used, its classes by name, and the callbacks it offers.
 */
public abstract class BaseBridge {
    private final String name;

    public BaseBridge(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isAvailable() {
        return true;
    }

    // The outside SDK's class of that simple name, or null.
    abstract Class resolveClass(String name);

    public String getName() {
        return name;
    }

    // The outside SDK's version; null when the bridge doesn't know it.
    public String getVersion() {
        return null;
    }

    Map<String, Callback> getCallbackMap() {
        return createMap();
    }

    Map<String, Callback> createMap() {
        return new HashMap<>();
    }

    public interface Callback {
        Object invoke(List<Object> list, CallContext context);
    }
}
