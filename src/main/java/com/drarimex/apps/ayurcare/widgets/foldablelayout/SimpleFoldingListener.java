/*
 * UnfoldableView calls onUnfolding and onFoldingBack as a move starts and the other two as it
 * finishes. A move reversed midway never gets its finishing call, so onUnfolding can be followed
 * directly by onFoldingBack.
 */
package com.drarimex.apps.ayurcare.widgets.foldablelayout;

/**
 * Told by UnfoldableView when its details start and end unfolding and folding back. Each callback
 * does nothing unless overridden.
 */
public class SimpleFoldingListener {

    public void onUnfolding(UnfoldableView unfoldableView) {
    }

    public void onUnfolded(UnfoldableView unfoldableView) {
    }

    public void onFoldingBack(UnfoldableView unfoldableView) {
    }

    public void onFoldedBack(UnfoldableView unfoldableView) {
    }
}
