package com.drarimex.apps.ayurcare.activity;

import android.os.CountDownTimer;

/**
 * This class is used to handle showing splash page for some time. After that it will open the Homescreen
 * using {@link com.drarimex.apps.ayurcare.activity.LoginActivity#openHomePage()} method
 */
class SplashTimer extends CountDownTimer {
    final LoginActivity loginActivity;

    /**
     * Counts down from millisInFuture; ticks are ignored and only the end matters.
     */
    SplashTimer(LoginActivity loginActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.loginActivity = loginActivity;
    }

    @Override
    public void onTick(long l) {
        /* do nothing*/
    }

    @Override
    public void onFinish() {

        // Runs only if the whole duration passes without a cancel, which onPause issues.
        loginActivity.openHomePage();
    }
}
