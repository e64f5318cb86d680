package com.drarimex.apps.ayurcare.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * This class is used to handle state of ad loading.
 * It will display the AdView  when receiving the ad from google.
 */
class HomeAdListener extends AdListener {
    final HomePageActivity homeActivity;

    HomeAdListener(HomePageActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Makes the ad container visible and raises it above its siblings so nothing covers the
        // ad.
        homeActivity.adContainer.setVisibility(View.VISIBLE);
        homeActivity.adContainer.bringToFront();
    }
}
