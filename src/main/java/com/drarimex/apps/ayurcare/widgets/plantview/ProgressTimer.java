/*
 * Moves the four bars of a CustomFrameLayout in step with its countdown, ending at 100.
 */
package com.drarimex.apps.ayurcare.widgets.plantview;

import android.os.CountDownTimer;

class ProgressTimer extends CountDownTimer {
    ProgressTimer(CustomFrameLayout layout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.layout = layout;
    }

    final CustomFrameLayout layout;

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed time over 2000 as a percent, truncated by the cast: with 1100 left, 1000 / 2000
        // * 100 = 50, and it reaches 100 when 100 remain.
        float prog = (2100 - millisUntilFinished) / 2000f * 100;
        layout.leftBar.setProgress((int) prog);
        layout.rightBar.setProgress((int) prog);
        layout.topBar.setProgress((int) prog);
        layout.bottomBar.setProgress((int) prog);
    }

    @Override
    public void onFinish() {
        // Set directly because the ticks need not land exactly where the formula gives 100.
        layout.leftBar.setProgress(100);
        layout.rightBar.setProgress(100);
        layout.topBar.setProgress(100);
        layout.bottomBar.setProgress(100);
    }

}
