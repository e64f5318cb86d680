/*
 * Plain stand-in for the Google Play services availability check (not rebuilt):
 * isGooglePlayServicesAvailable(Context) answers 0, Play services usable.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        // A fixed 0 here, while the real call checks the device.
        return 0;
    }
}
