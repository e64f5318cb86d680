/*
 * Stacks an inflated view of four progress bars, centered and filling the frame, under a name slip
 * view that fades in, then starts a ProgressTimer that fills all four bars together. Each
 * constructor routes into init, and the timer reads the bar fields directly.
 */
package com.drarimex.apps.ayurcare.widgets.plantview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.animation.AnimationHelper;

public class CustomFrameLayout extends FrameLayout {

    private Context context;
    /**
     * Package-visible so ProgressTimer can set their progress; null until init assigns them.
     */
    ProgressBar leftBar, rightBar, topBar, bottomBar;
    private CountDownTimer timer = new ProgressTimer(this, 2100, 25);
    public CustomFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the params below set its size and gravity.
        View view = inflater.inflate(R.layout.child_progress_view, null);
        leftBar = (ProgressBar)view.findViewById(R.id.pbLeft);
        rightBar = (ProgressBar)view.findViewById(R.id.pbRight);
        topBar = (ProgressBar)view.findViewById(R.id.pbTop);
        bottomBar = (ProgressBar)view.findViewById(R.id.pbBottom);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        this.addView(view, params);
        View slipView = inflater.inflate(R.layout.name_slip_view, null);
        // Added second, so it draws above the progress view.
        this.addView(slipView);
        AnimationHelper.fadeIn(slipView, 600);
        // Started last, once all four bars are assigned, since the first tick reads them.
        timer.start();
    }
}
