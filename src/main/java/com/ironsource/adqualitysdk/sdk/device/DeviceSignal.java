package com.ironsource.adqualitysdk.sdk.device;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class DeviceSignal extends BaseBridge {
    private static long longKey;
    private static char charKey = '\u28f3';
    private static int flowState;
    private static int intKey;
    private static int flowCursor = 1;

    public DeviceSignal(String name) {
        super(name);
    }

    // Decodes the data with a keystream derived from two four-character key blocks
    private static String decryptWithKeys(String data, int salt, String keyBlock, String auxKey, char initXor) {
        char[] key1 = auxKey != null ? auxKey.toCharArray() : null;
        char[] key2 = keyBlock != null ? keyBlock.toCharArray() : null;
        char[] data1 = data != null ? data.toCharArray() : null;
        synchronized (DecryptState.lock) {
            char[] state1 = key2.clone();
            char[] state2 = key1.clone();
            state1[0] = (char) (state1[0] ^ initXor);
            state2[2] = (char) (state2[2] + salt);
            char[] result = new char[data1.length];
            DecryptState.index = 0;
            while (DecryptState.index < data1.length) {
                int pos1 = (DecryptState.index + 2) % 4;
                int pos2 = (DecryptState.index + 3) % 4;
                int i = DecryptState.index % 4;
                int a = 32718 * state1[i];
                char b = state2[pos1];
                char v1 = (char) ((a + b) % 65535);
                DecryptState.current = v1;
                state2[pos2] = (char) (((32718 * state1[pos2]) + b) / 65535);
                state1[pos2] = v1;
                int offset = DecryptState.index;
                result[offset] = (char) (((v1 ^ data1[offset]) ^ longKey) ^ intKey ^ charKey);
                DecryptState.index = offset + 1;
            }
            return new String(result);
        }
    }

    @Override
    public final boolean isSupported() {
        flowCursor = (flowState + 77) % 128;
        flowState = (flowCursor + 125) % 128;
        return true;
    }

    @Override
    public final boolean isAvailable() {
        int base = flowState;
        flowCursor = (base + 85) % 128;
        flowCursor = (base + 93) % 128;
        return true;
    }

    @Override
    final Class resolveClass(String input) {
        int start = flowCursor;
        int base = start + 1;
        flowState = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        base = start + 107;
        flowState = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final String getName() {
        int seed = flowState + 75;
        flowCursor = seed % 128;
        return (seed % 2 == 0)
                ? decryptWithKeys("", TextUtils.getOffsetAfter("", 0) * 341833554, "", "\u0000\u0000\u0000\u0000",
                (char) (ViewConfiguration.getScrollBarSize() + 9)).intern()
                : decryptWithKeys("", 341833554 - TextUtils.getOffsetAfter("", 0), "", "\u0000\u0000\u0000\u0000",
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern();
    }

    @Override
    final Map<String, Callback> createMap() {
        HashMap<String, Callback> map = new HashMap<>();
        int seed = flowState + 125;
        flowCursor = seed % 128;
        if (seed % 2 == 0) {
            int trap = 9 / 0;
        }
        return map;
    }
}
