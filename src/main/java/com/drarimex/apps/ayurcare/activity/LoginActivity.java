/*
 * Shows a splash layout for 2100 ms, then opens HomePageActivity and finishes itself. SplashTimer
 * counts down and calls openHomePage when it finishes, while onResume starts the timer and onPause
 * cancels it.
 */
package com.drarimex.apps.ayurcare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

/**
 * Activity class that starts the application. It will display splash image. On finished the splash,
 * this will go to {@link com.drarimex.apps.ayurcare.activity.HomePageActivity}
 */
public class LoginActivity extends Activity {
    private CountDownTimer splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout_updated);
        createTimer();
    }

    private void createTimer() {
        // SplashTimer ignores the 1000 ms ticks; only onFinish after 2100 ms has an effect.
        splashTimer = new SplashTimer(this, 2100, 1000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start restarts from the full 2100 ms, so coming back from the background
        // waits through the whole splash again.
        setTimerRunning(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setTimerRunning(false);
    }

    private void setTimerRunning(boolean isRunning) {
        if (splashTimer != null) {
            if (isRunning) {
                splashTimer.start();
            } else {
                splashTimer.cancel();
            }
        }
    }

    protected void openHomePage() {
        setTimerRunning(false);
        Intent intent = new Intent(LoginActivity.this, HomePageActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Removes the splash from the back stack, so pressing back on the home page does not
        // return to it.
        finish();

    }

}
