/*
 * A FrameLayout with no behaviour of its own; its two constructors let it be built in code or
 * inflated from XML.
 */
package com.drarimex.apps.ayurcare.widgets.countdowntimerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds the ad.
 */
public class CountDownLayout extends FrameLayout {

    public CountDownLayout(Context context) {
        super(context);
    }

    public CountDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
