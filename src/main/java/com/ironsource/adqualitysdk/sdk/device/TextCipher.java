/*
 * Decodes three strings in the constructor and stores them on the instance. It returns them as
 * they are, or joins the first or second with a caller's suffix through concatDecoded, which puts
 * a freshly decoded string in between. All decoding goes through decodeChars, which shifts,
 * rotates and reverses characters under TextState.lock. decodeChars subtracts offset, and the
 * static initializer sets offset to 101 before its first decode. The static counters counter and
 * counterB are rewritten by most methods and stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.device;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TextCipher {
    private String firstValue;
    /**
     * Zero until initOffset runs; the static block calls it first, so every decode subtracts 101.
     */
    private static int offset;
    private static int counter = 1;
    private String thirdValue;
    private static int counterB;
    private String secondValue;

    static {
        // Has to come before the decode on the next line, or that decode would subtract 0 instead
        // of 101.
        initOffset();
        decodeChars("", 12 - TextUtils.getOffsetBefore("", 0), 175 - ExpandableListView.getPackedPositionChild(0L), true, 15 - View.getDefaultSize(0, 0)).intern();
        int random = counter + 39;
        counterB = random % 128;
        if (random % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    public TextCipher() {
        long uptime = SystemClock.uptimeMillis();
        // 22 plus the sign of the uptime, so a positive uptime gives a rotation of 23.
        int firstRotate = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 22;
        int firstShift = Drawable.resolveOpacity(0, 0) + 195;
        float complexValue = TypedValue.complexToFloat(0);
        // Each character is shifted by firstShift - 101, then the string is rotated left by
        // firstRotate places within the decoded length.
        this.firstValue = decodeChars("", firstRotate, firstShift, false, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 35).intern();
        this.secondValue = decodeChars("", 34 - (KeyEvent.getMaxKeyCode() >> 16), 194 - TextUtils.indexOf("", '0', 0, 0), true, 35 + Color.red(0)).intern();
        this.thirdValue = decodeChars("", 20 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 195 + View.combineMeasuredStates(0, 0), true, 35 + View.MeasureSpec.getSize(0)).intern();
        decodeChars("", 6 + View.resolveSize(0, 0), 196 - TextUtils.lastIndexOf("", '0', 0, 0), false, 14 - TextUtils.lastIndexOf("", '0')).intern();
    }

    /**
     * Builds head, then a decoded middle string, then tail; a null head or tail is replaced by an
     * empty string before it is appended.
     */
    private static String concatDecoded(String head, String tail) {
        StringBuilder merged = new StringBuilder();
        if (head != null) {
            int c = counterB + 19;
            counter = c % 128;
            if (c % 2 == 0) {
                throw null;
            }
        } else {
            head = "";
        }
        // The middle string's length is 1 + (myTid() >> 22), and its rotate is minus the bits per
        // pixel of format 0; a rotate of zero or less skips rotation.
        StringBuilder combined = merged.append(head).append(decodeChars("", -ImageFormat.getBitsPerPixel(0), 147 - TextUtils.indexOf("", '0'), true, (android.os.Process.myTid() >> 22) + 1).intern());
        int c = counter;
        if (tail != null) {
            c += 13;
            counterB = c % 128;
            counter = (counterB + 39) % 128;
        } else {
            c += 79;
            counterB = c % 128;
            tail = "";
        }
        return combined.append(tail).toString();
    }


    public static String getDecodedConstant() {
        counterB = (counter + 65) % 128;
        // Decodes again on every call instead of caching; intern hands back the shared instance
        // for equal results.
        String decoded = decodeChars("", 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 198 + TextUtils.lastIndexOf("", '0', 0, 0), false, 14 - MotionEvent.axisFromString("")).intern();
        int i = counterB + 79;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    // Shifts each character, then optionally rotates and reverses the result
    private static String decodeChars(String text, int rotate, int shiftValue, boolean shouldReverse, int length) {
        char[] rawChars = text != null ? text.toCharArray() : null;
        synchronized (TextState.lock) {
            char[] buffer = new char[length];
            TextState.position = 0;
            while (TextState.position < length) {
                TextState.current = rawChars[TextState.position];
                buffer[TextState.position] = (char) (TextState.current + shiftValue);
                buffer[TextState.position] = (char) (buffer[TextState.position] - offset);
                TextState.position++;
            }
            // Rotation runs only when rotate is positive, and rotate must not exceed length or the
            // array copies fail.
            if (rotate > 0) {
                TextState.shift = rotate;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - TextState.shift, TextState.shift);
                // Example: length 4 and rotate 1 turn abcd into bcda.
                System.arraycopy(temp, TextState.shift, buffer, 0, length - TextState.shift);
            }
            // Reversal runs after rotation, so with both set, abcd becomes bcda and then adcb.
            if (shouldReverse) {
                char[] reversed = new char[length];
                TextState.position = 0;
                while (TextState.position < length) {
                    reversed[TextState.position] = buffer[(length - TextState.position) - 1];
                    TextState.position++;
                }
                buffer = reversed;
            }
            return new String(buffer);
        }
    }

    /**
     * Package-visible, so other code can call it again; it only ever sets offset to 101.
     */
    static void initOffset() {
        offset = 101;
    }

    public final String getThirdValue() {
        int n = counterB + 1;
        counter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return this.thirdValue;
    }

    /**
     * Joins the second decoded value, the decoded middle string and suffix, in that order.
     */
    public final String combineSecond(String suffix) {
        int n = counter + 93;
        counterB = n % 128;
        if (n % 2 != 0) {
            concatDecoded(this.secondValue, suffix);
            throw null;
        }
        String result = concatDecoded(this.secondValue, suffix);
        int m = counterB + 39;
        counter = m % 128;
        if (m % 2 == 0) {
            int trap = 12 / 0;
        }
        return result;
    }

    /**
     * Returns the value decoded in the constructor; it is not decoded again.
     */
    public final String getFirstValue() {
        int n = counterB;
        String value = this.firstValue;
        counter = (n + 43) % 128;
        return value;
    }

    /**
     * Same joining as combineSecond, but starts from the first decoded value.
     */
    public final String combineFirst(String suffix) {
        counter = (counterB + 113) % 128;
        String result = concatDecoded(this.firstValue, suffix);
        int m = counterB + 25;
        counter = m % 128;
        if (m % 2 == 0) {
            throw null;
        }
        return result;
    }
}
