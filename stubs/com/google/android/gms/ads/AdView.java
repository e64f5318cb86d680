/*
 * Plain stand-in for the Google Mobile Ads AdView (an ad service, not rebuilt): a View that a
 * layout inflates. loadAd serves a blank ad and, once it has one, tells the listener onAdLoaded().
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The blank ad arrives later, as a served one would, so a listener set after this call hears
     * of it.
     */
    public void loadAd(AdRequest request) {
        // Always reports a load, never a failure, without any network request, unlike the real
        // AdView.
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
