package com.ironsource.adqualitysdk.sdk.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Argument helpers for the bridge functions.
 */
public abstract class FunctionBase {

    // The argument at index as a T; null when it is missing or of another type.
    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        if (index < 0 || index >= args.size() || !type.isInstance(args.get(index))) {
            return null;
        }
        return type.cast(args.get(index));
    }

    static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return getArg(args, index, type) != null;
    }

    // The arguments from index on; empty when there are none.
    static List<Object> getSubList(List<Object> args, int from) {
        return from >= args.size() ? new ArrayList<>() : new ArrayList<>(args.subList(from, args.size()));
    }
}
