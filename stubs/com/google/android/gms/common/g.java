/*
 * Plain stand-in for the Google Play services availability check (not rebuilt): a(Context) answers
 * 0, Play services usable.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class g {
    public static int a(Context context) {
        return 0;
    }
}
