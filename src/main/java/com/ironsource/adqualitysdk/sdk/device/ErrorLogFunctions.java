/*
 * Reports errors coming from the bridge. logError reads a key, a throwable, optional extra JSON
 * and an optional user-related flag from the argument list. It builds a class label from the
 * bridge name, a text piece from transformString and the key's hash in hex, then passes everything
 * to ErrorReporter. transformString and reverseIndices share the static TextState position
 * counter, so reverseIndices runs only inside transformString's lock.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

/**
 * Error logging functions.
 */
public final class ErrorLogFunctions extends FunctionBase {

    private static int flowCursor = 1;

    private static int flowState;

    /**
     * Subtracted from every character after baseOffset is added, so the net shift is baseOffset
     * minus 0xC3. For example, a baseOffset of 0xFD gives a net shift of +0x3A.
     */
    private static int offset = 0xC3;


    //region Error logging


    public static Object logError(BridgeContext bc, List<Object> list) {
        String key = getArg(list, 0, String.class);
        // The key's hash in hex ends the label; for example, key "a" has hashCode 97, which gives
        // "61".
        String className = bc.getName() + transformString("", 1 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 0xFD, false, View.getDefaultSize(0, 0) + 1).intern() + Integer.toHexString(key.hashCode());
        Throwable error = getArg(list, 1, Throwable.class);
        JSONObject extra;
        boolean isUserRelated = false;
        // There are three layouts. With two or fewer arguments, extra is null and the flag is
        // false. If index 2 is a JSONObject it becomes extra, and a Boolean may follow at index 3.
        // If index 2 is a Boolean it becomes the flag and extra is null.
        if (list.size() > 2) {
            flowState = (121 + flowCursor) % 128;
            if (hasArg(list, 2, JSONObject.class)) {
                extra = getArg(list, 2, JSONObject.class);
                if (list.size() > 3) {
                    int i = flowCursor + 33;
                    flowState = i % 128;
                    if ((i % 2 != 0 ? hasArg(list, 5, Boolean.class) : hasArg(list, 3, Boolean.class))) {
                        isUserRelated = getArg(list, 3, Boolean.class);
                    }
                }
            } else {
                if (hasArg(list, 2, Boolean.class)) { isUserRelated = getArg(list, 2, Boolean.class); }
                extra = null;
            }
            ErrorReporter.report(bc.getName(), key, className, error, extra, isUserRelated);
            flowState = (11 + flowCursor) % 128;
        } else {
            ErrorReporter.report(bc.getName(), key, className, error, null, false);
        }
        return null;
    }


    //endregion


    // Decodes an obfuscated string: offsets each char, rotates by shift, optionally reverses.
    private static String transformString(String text, int shift, int baseOffset, boolean reverseResult, int len) {

        char[] inputChars = (text != null) ? text.toCharArray() : null;

        char[] result;
        synchronized (TextState.lock) {
            char[] tempArray;
            // The position counter is static and shared, so it must be reset under the lock before
            // each run.
            TextState.position = 0;
            tempArray = new char[len];
            while (TextState.position < tempArray.length) {
                TextState.current = inputChars[TextState.position];
                tempArray[TextState.position] = (char) (TextState.current + baseOffset);
                tempArray[TextState.position] = (char) (tempArray[TextState.position] - offset);
                TextState.position++;
            }
            // This rotates left by shift, and shift must not exceed len or arraycopy throws. For
            // example, "abcde" with a shift of 2 becomes "cdeab".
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
        TextState.position = 0;
        int arrayLength = array.length;

        char[] reversed = new char[arrayLength];
        while (TextState.position < reversed.length) {
            // Fills from the far end; for ['x','y','z'], position 0 takes array[2], giving
            // ['z','y','x'].
            reversed[TextState.position] = array[arrayLength - TextState.position - 1];
            TextState.position++;
        }
        return reversed;
    }
}
