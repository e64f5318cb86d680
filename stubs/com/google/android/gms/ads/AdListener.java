/*
 * Plain stand-in for the Google Mobile Ads AdListener (an ad service, not rebuilt): onAdLoaded()
 * is called when an ad has loaded.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here, while the real AdListener also has failure and other callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
