/*
 * Handles the Accept button of the one-time warning dialog shown by HomePageActivity. It records
 * that the warning was shown and then closes the dialog.
 */
package com.drarimex.apps.ayurcare.activity;

import android.app.Dialog;
import android.view.View;

import com.drarimex.apps.ayurcare.preferences.PreferenceStore;

/**
 * Dialog's OnClickListener for "Accept" button
 */
class DialogAcceptListener implements View.OnClickListener {
    private final Dialog dialog;
    final HomePageActivity homeActivity;

    DialogAcceptListener(HomePageActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The flag is stored before dismissing, so showWarningDialog finds it set and skips the
        // dialog on later launches.
        PreferenceStore.putBoolean(AppConstants.WARNING_SHOWN_FLAG, true);
        PreferenceStore.getFlag(AppConstants.WARNING_SHOWN_FLAG);
        dialog.dismiss();
    }
}
