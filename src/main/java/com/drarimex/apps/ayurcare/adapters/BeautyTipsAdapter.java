/*
 * Shows each beauty tip as one text row holding its title, which is also the text the inherited
 * search filter matches against.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.BeautyTips;

import java.util.ArrayList;

/**
 * Titles of the beauty tips under one subtitle.
 */
public class BeautyTipsAdapter extends TextItemAdapter<BeautyTips> {

    public BeautyTipsAdapter(Context context, ArrayList<BeautyTips> items) {
        super(context, items);
    }

    @Override
    protected String getText(BeautyTips item) {
        return item.getTitleBeautyTips();
    }
}
