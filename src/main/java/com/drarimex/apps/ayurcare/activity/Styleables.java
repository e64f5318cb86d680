package com.drarimex.apps.ayurcare.activity;

/**
 * Styleable attribute arrays read by the custom views.
 */
public final class Styleables {

    /**
     * The RobotoTextView declare-styleable; index 0 is its typeface attribute.
     */
    public static final int[] RobotoTextView = R.styleable.RobotoTextView;

}
