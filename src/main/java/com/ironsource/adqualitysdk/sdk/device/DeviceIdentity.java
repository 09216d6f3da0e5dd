/*
 * Keeps identity data for one device: an id and its type, a session id, a referrer, a map of
 * string extras, and the enabled, initialized and tracking-limited flags. Each accessor reads or
 * writes one instance field and also rewrites the two static counters that all instances share.
 * The constructor sets the defaults and builds the first session id with decodeString.
 * decodeString runs under XorState.lock.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceIdentity {
    /**
     * Key mixed into every character that decodeString decodes, after being multiplied by that
     * character's distance past the four-character header.
     */
    private static long xorKey = 2970183147304978931L;
    private String referrer;
    /**
     * Shared by all instances, with counterA; every write stores a value modulo 128, so both stay
     * in 0..127.
     */
    private static int counterB;
    private static int counterA = 1;
    private boolean enabled;
    /**
     * Starts empty rather than null, so getDeviceId returns a string even before setDeviceId is
     * called.
     */
    private String deviceId = "";
    private ISAdQualityDeviceIdType deviceIdType;
    /**
     * Replaced whole by setExtras, and getExtras returns this same map object, so a caller's
     * changes to it are seen here.
     */
    private Map<String, String> extras;
    private String sessionId;
    private boolean initialized;
    private boolean trackingLimited;

    public DeviceIdentity() {
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The length argument is the sign of the zoom-controls timeout, so it is -1, 0 or 1;
        // intern makes equal results share one canonical String.
        this.sessionId = decodeString("", zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1).intern();
        this.enabled = true;
        this.referrer = "";
        this.trackingLimited = false;
        this.extras = new HashMap<>();
        this.initialized = false;
    }

    // XORs each character after the four-character header with the header and a position-based key
    private static String decodeString(String raw, int length) {
        char[] input = raw != null ? raw.toCharArray() : null;
        // The whole decode holds XorState.lock because position and step are static fields;
        // without the lock, concurrent decodes would overwrite each other's index.
        synchronized (XorState.lock) {
            char[] result = XorState.transform(xorKey, input, length);
            // The first four characters act as a header: they are never changed and are dropped
            // from the result, so the returned string is four characters shorter than the array.
            XorState.position = 4;
            while (XorState.position < result.length) {
                XorState.step = XorState.position - 4;
                // Worked example: at position 6, step is 2, so the character is XORed with header
                // character 6 % 4 = 2 and with the low 16 bits of 2 * xorKey, which the char cast
                // keeps.
                result[XorState.position] = (char) ((result[XorState.position] ^ result[XorState.position % 4]) ^ (XorState.step * xorKey));
                XorState.position++;
            }
            return new String(result, 4, result.length - 4);
        }
    }

    /**
     * Returns the type stored by setDeviceIdType; it is null until that setter runs, because the
     * constructor never assigns it.
     */
    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int n = counterB + 19;
        counterA = n % 128;
        ISAdQualityDeviceIdType type;
        if (n % 2 == 0) {
            type = this.deviceIdType;
            int x = 25 / 0;
        } else {
            type = this.deviceIdType;
        }
        int m = counterA + 95;
        counterB = m % 128;
        return type;
    }

    /**
     * Only markInitialized sets the flag, and no method sets it back to false, so once true it
     * stays true for this instance.
     */
    public final boolean isInitialized() {
        int base = counterB;
        int n = base + 73;
        counterA = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        boolean init = this.initialized;
        int z = base + 59;
        counterA = z % 128;
        if (z % 2 == 0) {
            int w = 63 / 0;
        }
        return init;
    }

    public final void markInitialized() {
        int base = counterB;
        int n = base + 77;
        counterA = n % 128;
        this.initialized = true;
        counterA = (base + 81) % 128;
    }

    public final Map<String, String> getExtras() {
        int tag = (counterA + 89) % 128;
        counterB = tag;
        Map<String, String> data = this.extras;
        counterA = (tag + 27) % 128;
        return data;
    }

    /**
     * Stores the id exactly as given, with no check for null or empty.
     */
    public final void setDeviceId(String id) {
        int tag = counterB + 109;
        counterA = tag % 128;
        int check = tag % 2;
        this.deviceId = id;
        if (check == 0) {
            throw null;
        }
    }

    public final void setTrackingLimited(boolean v) {
        int tag = counterA + 17;
        counterB = tag % 128;
        int check = tag % 2;
        this.trackingLimited = v;
        if (check != 0) {
            throw null;
        }
    }

    public final boolean isTrackingLimited() {
        counterB = (counterA + 55) % 128;
        boolean v = this.trackingLimited;
        int next = counterB + 11;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return v;
    }

    public final String getDeviceId() {
        int idx = (counterA + 105) % 128;
        counterB = idx;
        String val = this.deviceId;
        counterA = (idx + 33) % 128;
        return val;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int tag = counterB + 49;
        counterA = tag % 128;
        int check = tag % 2;
        this.deviceIdType = deviceIdType;
        if (check == 0) {
            throw null;
        }
    }

    public final void setExtras(Map<String, String> extras) {
        int tag = (counterA + 7) % 128;
        counterB = tag;
        this.extras = extras;
        int next = tag + 55;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setEnabled(boolean v) {
        int tag = counterB + 67;
        counterA = tag % 128;
        int check = tag % 2;
        this.enabled = v;
        if (check == 0) {
            throw null;
        }
    }

    public final boolean isEnabled() {
        int status = counterB + 97;
        counterA = status % 128;
        boolean s;
        if (status % 2 == 0) {
            s = this.enabled;
            int x = 12 / 0;
        } else {
            s = this.enabled;
        }
        return s;
    }

    /**
     * synchronized, like setSessionId, so a thread reading here sees the latest session id written
     * on this instance by another thread.
     */
    public final synchronized String getSessionId() {
        int base = counterB;
        String id = this.sessionId;
        int next = base + 35;
        counterA = next % 128;
        if (next % 2 == 0) {
            int x = 48 / 0;
        }
        return id;
    }

    public final synchronized void setSessionId(String v) {
        int id = counterA + 77;
        counterB = id % 128;
        if (id % 2 == 0) {
            this.sessionId = v;
            return;
        }
        this.sessionId = v;
        throw null;
    }

    /**
     * Not synchronized, unlike the session id accessors, so writes from other threads get no
     * visibility guarantee.
     */
    public final String getReferrer() {
        int base = counterA;
        String value = this.referrer;
        counterB = (base + 99) % 128;
        return value;
    }

    public final void setReferrer(String r) {
        int base = counterA;
        this.referrer = r;
        counterB = (base + 27) % 128;
    }
}
