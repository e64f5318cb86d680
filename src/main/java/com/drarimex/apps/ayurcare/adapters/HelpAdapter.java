/*
 * Shows each help string unchanged as its own text row, and the filter matches that string itself.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;

import java.util.List;

/**
 * The help lines.
 */
public class HelpAdapter extends TextItemAdapter<String> {

    public HelpAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected String getText(String item) {
        return item;
    }
}
