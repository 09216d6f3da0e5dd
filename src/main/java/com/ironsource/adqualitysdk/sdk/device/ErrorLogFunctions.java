package com.ironsource.adqualitysdk.sdk.device;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

/**
 * Error logging functions.
 */
public final class ErrorLogFunctions extends FunctionBase {

    private static int stepSize = 1;

    private static int cursor;

    private static int shiftOffset = 0xC3;


    //region Error logging


    public static Object logError(BridgeContext bc, List<Object> list) {
        String key = getArg(list, 0, String.class);
        String className = bc.getName() + transformString("", 1 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 0xFD, false, View.getDefaultSize(0, 0) + 1).intern() + Integer.toHexString(key.hashCode());
        Throwable error = getArg(list, 1, Throwable.class);
        JSONObject extra;
        boolean isUserRelated = false;
        if (list.size() > 2) {
            cursor = (121 + stepSize) % 128;
            if (hasArg(list, 2, JSONObject.class)) {
                extra = getArg(list, 2, JSONObject.class);
                if (list.size() > 3) {
                    int i = stepSize + 33;
                    cursor = i % 128;
                    if ((i % 2 != 0 ? hasArg(list, 5, Boolean.class) : hasArg(list, 3, Boolean.class))) {
                        isUserRelated = getArg(list, 3, Boolean.class);
                    }
                }
            } else {
                if (hasArg(list, 2, Boolean.class)) { isUserRelated = getArg(list, 2, Boolean.class); }
                extra = null;
            }
            ErrorReporter.report(bc.getName(), key, className, error, extra, isUserRelated);
            cursor = (11 + stepSize) % 128;
        } else {
            ErrorReporter.report(bc.getName(), key, className, error, null, false);
        }
        return null;
    }


    //endregion


    // Decodes an obfuscated string: offsets each char, rotates by shift, optionally reverses.
    private static String transformString(String key1, int shift, int baseOffset, boolean reverseResult, int len) {

        char[] inputChars = (key1 != null) ? key1.toCharArray() : null;

        char[] result;
        synchronized (TextState.lock) {
            char[] tempArray;
            TextState.index = 0;
            tempArray = new char[len];
            while (TextState.index < tempArray.length) {
                TextState.current = inputChars[TextState.index];
                tempArray[TextState.index] = (char) (TextState.current + baseOffset);
                tempArray[TextState.index] = (char) (tempArray[TextState.index] - shiftOffset);
                TextState.index++;
            }
            if (shift > 0) {
                TextState.shift = shift;
                char[] copy = new char[len];
                System.arraycopy(tempArray, 0, copy, 0, len);
                System.arraycopy(copy, 0, tempArray, len - TextState.shift, TextState.shift);
                System.arraycopy(copy, TextState.shift, tempArray, 0, len - TextState.shift);
            }
            tempArray = reverseResult ? reverseIndices(tempArray) : tempArray;
            result = tempArray;
        }

        return new String(result);

    }

    private static char[] reverseIndices(char[] array) {
        TextState.index = 0;
        int arrayLength = array.length;

        char[] reversed = new char[arrayLength];
        while (TextState.index < reversed.length) {
            reversed[TextState.index] = array[arrayLength - TextState.index - 1];
            TextState.index++;
        }
        return reversed;
    }
}
