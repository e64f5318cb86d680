/*
 * unfold records the cover's offset and relative size, and an animator then drives progress from 0
 * to 1, with setProgress moving the details between those values and their own place. foldBack
 * runs the animator back to 0 from wherever progress stands. Only one animator exists at a time,
 * because starting a move cancels the last one.
 */
package com.drarimex.apps.ayurcare.widgets.foldablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarimex.apps.ayurcare.widgets.foldablelayout.shading.FoldShading;

/**
 * Unfolds a details view from the place of the cover view that was tapped until it fills its own
 * place, and folds it back there. It lies over the details view and draws the fold shading on it
 * while it moves.
 */
public class UnfoldableView extends View {
    /**
     * Milliseconds for a full move between 0 and 1; a shorter move gets a proportional share.
     */
    private static final long DURATION = 600;

    private SimpleFoldingListener foldingListener;
    private FoldShading foldShading;
    private View detailsView;
    private ValueAnimator animator;
    /**
     * 0: the details sit on the cover; 1: they are unfolded.
     */
    private float progress;
    /**
     * The cover's offset from the details in window pixels, and its size as a fraction of theirs,
     * both captured by unfold.
     */
    private float startX, startY, startScaleX, startScaleY;
    private boolean unfolding, unfolded;

    public UnfoldableView(Context context) {
        super(context);
    }

    public UnfoldableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFoldingListener(SimpleFoldingListener foldingListener) {
        this.foldingListener = foldingListener;
    }

    public void setFoldShading(FoldShading foldShading) {
        this.foldShading = foldShading;
    }

    public boolean isUnfolding() {
        return unfolding;
    }

    public boolean isUnfolded() {
        return unfolded;
    }

    public void unfold(View coverView, View detailsView) {
        // Ignored while unfolding or unfolded; during a fold-back neither flag is set, so a new
        // unfold starts over.
        if (unfolding || unfolded) {
            return;
        }
        this.detailsView = detailsView;
        // Clears any earlier offset and scale first, because the window location read below
        // includes the view's transform.
        setDetailsPlace(0, 0, 1, 1);
        int[] cover = new int[2];
        int[] details = new int[2];
        coverView.getLocationInWindow(cover);
        detailsView.getLocationInWindow(details);
        startX = cover[0] - details[0];
        startY = cover[1] - details[1];
        // For example, a 200 px cover over 800 px details gives 0.25, and details of width 0 are
        // divided by 1 instead of 0.
        startScaleX = coverView.getWidth() / (float) Math.max(1, detailsView.getWidth());
        startScaleY = coverView.getHeight() / (float) Math.max(1, detailsView.getHeight());
        // Scaling about the top-left corner keeps that corner where the translation puts it, on
        // the cover's corner.
        detailsView.setPivotX(0);
        detailsView.setPivotY(0);

        unfolding = true;
        setProgress(0);
        if (foldingListener != null) {
            foldingListener.onUnfolding(this);
        }
        animateTo(1);
    }

    public void foldBack() {
        if (!unfolding && !unfolded) {
            return;
        }
        // Both flags drop at once, so isUnfolding and isUnfolded read false for the whole
        // fold-back.
        unfolding = false;
        unfolded = false;
        if (foldingListener != null) {
            foldingListener.onFoldingBack(this);
        }
        animateTo(0);
    }

    private void animateTo(final float target) {
        if (animator != null) {
            // Listeners are removed first because cancel reports an end; otherwise onMoveEnded
            // would run with the old target.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        // For example, a move from 0.4 to 1 lasts 360 ms.
        animator.setDuration((long) (DURATION * Math.abs(target - progress)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onMoveEnded(target);
            }
        });
        animator.start();
    }

    private void onMoveEnded(float target) {
        animator = null;
        if (target == 1) {
            unfolding = false;
            unfolded = true;
            if (foldingListener != null) {
                foldingListener.onUnfolded(this);
            }
        } else {
            // After folding back, the details return to their own place at full size.
            setDetailsPlace(0, 0, 1, 1);
            if (foldingListener != null) {
                foldingListener.onFoldedBack(this);
            }
        }
    }

    private void setProgress(float progress) {
        this.progress = progress;
        // For example, progress 0.5 with startX 100 and startScaleX 0.25 gives a translation of 50
        // and a scale of 0.625.
        float rest = 1 - progress;
        setDetailsPlace(startX * rest, startY * rest, startScaleX + (1 - startScaleX) * progress,
                startScaleY + (1 - startScaleY) * progress);
        invalidate();
    }

    private void setDetailsPlace(float x, float y, float scaleX, float scaleY) {
        if (detailsView != null) {
            detailsView.setTranslationX(x);
            detailsView.setTranslationY(y);
            detailsView.setScaleX(scaleX);
            detailsView.setScaleY(scaleY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shading is drawn only while an animator runs, so details at rest show none.
        if (foldShading != null && detailsView != null && animator != null) {
            // Both lefts are in the parent's coordinates, so subtracting this view's left gives
            // canvas coordinates, provided the two views share a parent.
            float left = detailsView.getLeft() + detailsView.getTranslationX() - getLeft();
            float top = detailsView.getTop() + detailsView.getTranslationY() - getTop();
            // With the pivot at 0, the scaled box spans width × scaleX from the translated left.
            // The shade is full while the details sit on the cover and fades to none as progress
            // nears 1.
            foldShading.draw(canvas, new RectF(left, top,
                    left + detailsView.getWidth() * detailsView.getScaleX(),
                    top + detailsView.getHeight() * detailsView.getScaleY()), 1 - progress);
        }
    }
}
