package com.drarimex.apps.ayurcare.adapters;

import android.view.View;

import com.drarimex.apps.ayurcare.bean.Banner;

/** This is a listener interface for handling user's input on the list item. */
public interface ItemClickListener {
    /**
     * Receives the tapped view and the Banner bound to it.
     */
    public void onItemSelected(View v, Banner model);

}
