/*
 * Bridge subclass of BaseBridge that registers no callbacks and resolves no class. It gets its
 * name from decryptChars, which shifts each character, then may rotate and reverse the result, all
 * under TextState.lock. isSupported depends only on the parity of the shared static counter
 * flowCursor.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.graphics.PointF;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class DeviceProfile extends BaseBridge {
    /**
     * Subtracted from each character after shiftValue is added, so the net change per character is
     * shiftValue - 160.
     */
    private static int offset = 160;
    private static int flowCursor = 1;
    private static int flowState;

    public DeviceProfile(String dataString) {
        super(dataString);
    }

    // Shifts each character, then optionally rotates and reverses the result
    private static String decryptChars(String data, int rotate, int shiftValue, boolean shouldReverse, int length) {
        // Only the first length characters of data are read, and the lock is needed because
        // TextState.position is a static index shared with other decoders.
        char[] raw = data != null ? data.toCharArray() : null;
        synchronized (TextState.lock) {
            char[] buffer = new char[length];
            TextState.position = 0;
            while (TextState.position < length) {
                TextState.current = raw[TextState.position];
                // Example: with shiftValue 230, a character with code 65 becomes 65 + 230 - 160 =
                // 135.
                buffer[TextState.position] = (char) (TextState.current + shiftValue);
                int pos = TextState.position;
                buffer[pos] = (char) (buffer[pos] - offset);
                TextState.position++;
            }
            // Left rotation by rotate places: for length 7 and rotate 1, element 0 moves to the
            // end and elements 1..6 move down to 0..5.
            if (rotate > 0) {
                TextState.shift = rotate;
                char[] move = new char[length];
                System.arraycopy(buffer, 0, move, 0, length);
                System.arraycopy(move, 0, buffer, length - TextState.shift, TextState.shift);
                System.arraycopy(move, TextState.shift, buffer, 0, length - TextState.shift);
            }
            if (shouldReverse) {
                char[] tmp = new char[length];
                TextState.position = 0;
                while (TextState.position < length) {
                    tmp[TextState.position] = buffer[(length - TextState.position) - 1];
                    TextState.position++;
                }
                buffer = tmp;
            }
            return new String(buffer);
        }
    }

    @Override
    public final boolean isSupported() {
        // Returns true only when flowCursor + 43 is even, that is, when flowCursor is odd; with
        // its starting value 1 the result is true.
        flowState = (flowCursor + 43) % 128;
        return flowState % 2 == 0;
    }

    @Override
    final Class resolveClass(String hint) {
        flowState = (flowCursor + 85) % 128;
        return null;
    }

    @Override
    public final String getName() {
        flowState = (flowCursor + 101) % 128;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the rotate argument works out to 1; the shift and length
        // are 230 and 7 adjusted by the high bits of ViewConfiguration values.
        String result = decryptChars("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1, 230 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), false, 7 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        int next = flowCursor + 47;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    final Map<String, Callback> createMap() {
        // Always a new empty map, so this bridge exposes no callbacks.
        HashMap<String, Callback> map = new HashMap<>();
        int next = flowState + 21;
        flowCursor = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
        return map;
    }
}
