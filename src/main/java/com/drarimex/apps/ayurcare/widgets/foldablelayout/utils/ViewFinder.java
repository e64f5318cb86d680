/*
 * Looks up a view by id under a given parent through View.findViewById.
 */
package com.drarimex.apps.ayurcare.widgets.foldablelayout.utils;

import android.view.View;

public class ViewFinder {

    /**
     * The view with the given id inside parent, parent itself included, or null.
     */
    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }
}
