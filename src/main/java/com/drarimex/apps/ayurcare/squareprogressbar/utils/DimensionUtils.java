/*
 * Converts dp sizes to pixels; for example, 16 dp at density 2.75 gives 44 px.
 */
package com.drarimex.apps.ayurcare.squareprogressbar.utils;

import android.content.Context;

public class DimensionUtils {

    /**
     * Pixels for dp at the display's density, rounded.
     */
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
