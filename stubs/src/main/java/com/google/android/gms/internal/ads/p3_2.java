// Stand-in for a Google ads internal class (an outside SDK, not rebuilt): keeps the typeface handed to it.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class p3_2 {
    private Typeface typeface;

    public void b(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
