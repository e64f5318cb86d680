/*
 * Shows each beauty tip as one text row holding its subtitle, which is also the text the inherited
 * search filter matches.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.BeautyTips;

import java.util.ArrayList;

/**
 * Beauty tip subtitles: BeautyListFragment's list loads only those.
 */
public class BeautyAdapter extends TextItemAdapter<BeautyTips> {

    public BeautyAdapter(Context context, ArrayList<BeautyTips> items) {
        super(context, items);
    }

    @Override
    protected String getText(BeautyTips item) {
        return item.getSubTitleBeautyTips();
    }
}
