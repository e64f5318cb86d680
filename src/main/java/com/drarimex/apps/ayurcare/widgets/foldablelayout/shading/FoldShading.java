/*
 * Draws the glance bitmap stretched over the given bounds, with its alpha scaled by the fold
 * amount.
 */
package com.drarimex.apps.ayurcare.widgets.foldablelayout.shading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Shades a folding view with the glance bitmap, the more the further it is folded.
 */
public class FoldShading {
    private final Bitmap glance;
    /**
     * Bitmap filtering smooths the stretched drawing.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FoldShading(Context context, Bitmap glance) {
        this.glance = glance;
    }

    /**
     * amount runs from 0 (unfolded, no shade) to 1 (folded, full shade).
     */
    public void draw(Canvas canvas, RectF bounds, float amount) {
        // For example, an amount of 0.5 gives an alpha of 127 after truncation.
        paint.setAlpha((int) (255 * amount));
        canvas.drawBitmap(glance, null, bounds, paint);
    }
}
