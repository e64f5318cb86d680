/*
 * The scale gesture detector sees every touch first and sets the zoom. Single-finger moves made
 * outside a pinch then shift the view by translation, clamped so that the scaled image still
 * covers its own bounds.
 */
package com.drarimex.apps.ayurcare.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that two fingers zoom, up to four times, and one finger drags while it is zoomed,
 * never past its edges.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;
    /**
     * The last finger position of a drag, or NaN until the next move anchors it.
     */
    private float lastX = Float.NaN, lastY = Float.NaN;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed every event, including those the drag uses, so it can follow the pointers and tell
        // when a second finger starts a pinch.
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress()) {
            if (!Float.isNaN(lastX) && zoom > 1f) {
                // Raw screen coordinates are needed because the view itself moves; coordinates
                // relative to it would shift with every step of the drag.
                moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else {
            // A finger came or went: the next move anchors the drag again.
            lastX = lastY = Float.NaN;
        }
        // Claims every event so that the rest of the gesture keeps coming here.
        return true;
    }

    private void moveBy(float dx, float dy) {
        // Scaling is about the view's center, so the scaled image sticks out (zoom − 1) × size / 2
        // on each side; for example, zoom 2 on a 400 px width allows at most 200 px either way.
        float maxX = (zoom - 1) * getWidth() / 2;
        float maxY = (zoom - 1) * getHeight() / 2;
        setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() + dx)));
        setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() + dy)));
    }

    private class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clamped to the range 1 to 4; for example, zoom 3 with a factor of 2 gives 4.
            zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
            setScaleX(zoom);
            setScaleY(zoom);
            // Re-clamps the current offset to the new bound, so zooming out pulls an offset of 180
            // back to 100 when the bound drops to 100.
            moveBy(0, 0);
            return true;
        }
    }
}
