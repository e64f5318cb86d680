/*
 * Immutable settings for drawing the percent text: the three values are fixed in the constructor
 * and only read back through getters.
 */
package com.drarimex.apps.ayurcare.squareprogressbar.utils;

import android.graphics.Paint;

/**
 * How the percent text is drawn: alignment, size (0 for automatic) and whether "%" follows it.
 */
public class PercentStyle {
    private final Paint.Align align;
    private final float textSize;
    private final boolean showPercentSign;

    public PercentStyle(Paint.Align align, float textSize, boolean showPercentSign) {
        this.align = align;
        this.textSize = textSize;
        this.showPercentSign = showPercentSign;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isShowPercentSign() {
        return showPercentSign;
    }
}
