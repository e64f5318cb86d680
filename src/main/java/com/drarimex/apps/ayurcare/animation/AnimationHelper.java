/*
 * Fades a view from alpha 0 to 1 over the given milliseconds, jumping to fully transparent first
 * whatever its current alpha.
 */
package com.drarimex.apps.ayurcare.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationHelper {
    public static void fadeIn(View target, int duration) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(target, View.ALPHA, 0, 1);
        fade.setDuration(duration);
        fade.start();
    }
}
