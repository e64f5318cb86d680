package com.drarimex.apps.ayurcare.activity;

/**
 * Application constants class.
 */
public final class AppConstants {

    /**
     * Preference flag indicating that advice warning already shown
     */
    public static final String WARNING_SHOWN_FLAG = "warningshow";

}
