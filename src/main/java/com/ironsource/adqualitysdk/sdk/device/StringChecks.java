/*
 * Static checks on strings and string maps. bothMatch needs both strings to pass BitChecks.check
 * with 64. exceedsLimit returns true when a key is absent and the map already holds at least 5
 * entries, or 6 when a certain decoded key is present. matchesDecoded compares a string with a
 * decoded constant. Both decoded strings come from decrypt, a two-character block decoder run
 * under ShuffleState.lock.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Map;

public final class StringChecks {
    private static char keyMaskA = '\u0422';
    private static int flowCursor = 1;
    private static char keyMaskC = '\u9cdb';
    private static int flowState;
    private static char keyMaskB = '\u4a83';
    private static char keyMaskD = '\u686e';

    public static boolean bothMatch(String a, String b) {
        flowCursor = (flowState + 39) % 128;
        boolean firstMatches = BitChecks.check(a, 64);
        // Short-circuits: b is checked only when a has passed.
        if (!firstMatches || !BitChecks.check(b, 64)) {
            return false;
        }
        flowCursor = (flowState + 1) % 128;
        int next = flowCursor + 7;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    private static boolean hasKey(Map<String, String> map) {
        flowCursor = (flowState + 5) % 128;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The kept length is 12 plus the sign of the zoom-controls timeout, so it is 11, 12 or 13
        // characters.
        boolean containsKey = map.containsKey(decrypt("",
                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 12).intern());
        int next = flowState + 1;
        flowCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return containsKey;
    }

    public static boolean exceedsLimit(Map<String, String> map, String key) {
        flowCursor = (flowState + 59) % 128;
        // A key that is already present returns false at once, before size is looked at.
        if (map.containsKey(key)) {
            return false;
        }
        int size = map.size();
        boolean hasKey = hasKey(map);
        if (hasKey) {
            flowState = (flowCursor + 99) % 128;
        }
        // Example: 5 entries without the decoded key gives 5 >= 5, so true; with the key present
        // the limit rises to 6, so the same 5 entries give false.
        return size >= 5 + (hasKey ? 1 : 0);
    }

    public static boolean matchesDecoded(String str) {
        flowState = (flowCursor + 121) % 128;
        boolean equals = decrypt("", KeyEvent.getDeadChar(0, 0) + 13).intern().equals(str);
        flowState = (flowCursor + 77) % 128;
        return equals;
    }

    // Decodes the characters two at a time with a 16-round Feistel-style cipher
    private static String decrypt(String raw, int length) {
        char[] rawChars = raw != null ? raw.toCharArray() : null;
        synchronized (ShuffleState.lock) {
            // Characters are read in pairs, so rawChars needs an even length; the result is then
            // cut to length characters, which lets a padded input give an odd-length string.
            char[] data = new char[rawChars.length];
            ShuffleState.index = 0;
            char[] block = new char[2];
            while (ShuffleState.index < rawChars.length) {
                block[0] = rawChars[ShuffleState.index];
                block[1] = rawChars[ShuffleState.index + 1];
                // Each pair goes through 16 rounds; sum starts at 58224 and falls by 40503 per
                // round, and each half is reduced by a mix of the other half shifted left 4 and
                // right 5 with two of the four key masks.
                int sum = 58224;
                int i = 0;
                while (i < 16) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyMaskC) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + keyMaskB)));
                    block[0] = (char) (block[0] - ((keyMaskD + (block[1] << 4) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + keyMaskA)));
                    sum -= 40503;
                    i++;
                }
                data[ShuffleState.index] = block[0];
                data[ShuffleState.index + 1] = block[1];
                ShuffleState.index += 2;
            }
            return new String(data, 0, length);
        }
    }
}
