/*
 * Base for the app's screens. It keeps the attached activity and can wrap a content view with a
 * hidden, centred progress spinner that showLoader and hideLoader toggle. Subclasses open other
 * screens through the hosting BaseActivity. The loader methods do nothing until wrapWithLoader has
 * built the overlay. On each resume it asks the host to update its ad when that host is a
 * HomePageActivity, and by default it leaves back presses to the activity.
 */
package com.drarimex.apps.ayurcare.activity.ui.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drarimex.apps.ayurcare.activity.HomePageActivity;

public class CoreFragment extends Fragment {
    /**
     * Set in onAttach and null before it; wrapWithLoader builds views with it, so it must run
     * after attachment, and navigateTo silently does nothing while it is null.
     */
    public Activity activity;
    /**
     * Created by wrapWithLoader; it stays null for a subclass that never wraps its view, and
     * showLoader and hideLoader are then no-ops.
     */
    private RelativeLayout progressOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes every subclass take part in the options menu, so onCreateOptionsMenu is called on
        // it.
        setHasOptionsMenu(true);
    }

    public View wrapWithLoader(View child) {
        FrameLayout wrapper = new FrameLayout(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.setLayoutParams(params);

        // Fills the wrapper and starts GONE, so it neither takes space nor draws until showLoader.
        progressOverlay = new RelativeLayout(activity);
        progressOverlay.setLayoutParams(params);
        progressOverlay.setVisibility(View.GONE);

        ProgressBar progress = new ProgressBar(activity);
        RelativeLayout.LayoutParams progresslayoutParams = new RelativeLayout.LayoutParams
                (
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        progresslayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        progress.setLayoutParams(progresslayoutParams);
        progressOverlay.addView(progress);

        wrapper.addView(child);
        // Added after the content, so the visible overlay draws on top of it and covers it.
        wrapper.addView(progressOverlay);
        return wrapper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to a screen inside HomePageActivity triggers an ad
        // update.
        notifyHomeResumed();
    }

    private void notifyHomeResumed() {
        if (activity instanceof HomePageActivity)
            ((HomePageActivity) activity).updateAd();
    }

    /**
     * Returning true tells BaseActivity.onBackPressed the press is handled; the default false lets
     * the activity pop a screen or check for exit.
     */
    public boolean consumeBackPress() {
        return false;
    }

    public void showLoader() {
        // isShown is also false when an ancestor is hidden, in which case the overlay is still set
        // visible.
        if (progressOverlay != null && !progressOverlay.isShown()) {
            progressOverlay.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (progressOverlay != null && progressOverlay.getVisibility() == View.VISIBLE)
            progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public void loadImage(ImageView target, String url) {
        // Null targets and null or empty URLs are skipped rather than passed to the loader.
        if (target != null && !TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, target);
        }
    }

    /**
     * Does nothing when the host is not a BaseActivity, including before attach when activity is
     * null.
     */
    public void navigateTo(Class<?> content, Bundle argument, boolean includeInBackstack,
                           int animConstant) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity)
                    .openFragment(content, argument, includeInBackstack, animConstant);
        }
    }


}
