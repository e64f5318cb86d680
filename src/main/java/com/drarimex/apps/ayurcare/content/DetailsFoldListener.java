/*
 * Keeps the details panel and the touch interceptor in step with the fold animation. The
 * interceptor is clickable only while the panel is unfolding or folding back. The panel becomes
 * visible when unfolding starts and invisible once it has folded back.
 */
package com.drarimex.apps.ayurcare.content;

import android.view.View;

import com.drarimex.apps.ayurcare.widgets.foldablelayout.SimpleFoldingListener;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.UnfoldableView;

class DetailsFoldListener extends SimpleFoldingListener
{
    final HomeScreenFragment fragment;

    DetailsFoldListener(HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onUnfolding(UnfoldableView unfoldableView)
    {
        fragment.touchInterceptor.setClickable(true);
        // Must be visible before the unfold animation draws it.
        fragment.detailsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnfolded(UnfoldableView unfoldableView)
    {
        fragment.touchInterceptor.setClickable(false);
    }

    @Override
    public void onFoldingBack(UnfoldableView unfoldableView)
    {
        fragment.touchInterceptor.setClickable(true);
    }

    @Override
    public void onFoldedBack(UnfoldableView unfoldableView)
    {
        fragment.touchInterceptor.setClickable(false);
        fragment.detailsLayout.setVisibility(View.INVISIBLE);
    }
}
