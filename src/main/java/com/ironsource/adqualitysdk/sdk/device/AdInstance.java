package com.ironsource.adqualitysdk.sdk.device;

import java.lang.reflect.Method;
import java.util.List;

/**
 * An ad object whose public methods the bridge calls by name.
 */
public final class AdInstance {
    private final Object ad;

    public AdInstance(Object ad) {
        this.ad = ad;
    }

    // Calls the ad's public method of that name that takes these params; null when it has none.
    Object callMethod(String name, List<Object> params) {
        for (Method method : ad.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == params.size()) {
                try {
                    return method.invoke(ad, params.toArray());
                } catch (IllegalArgumentException e) {
                    // another overload takes these params
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
