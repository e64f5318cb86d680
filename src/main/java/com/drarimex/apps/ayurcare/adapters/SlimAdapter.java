/*
 * Shows each slimming tip as one text row holding its title, which is also the text the inherited
 * filter matches.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.AyurSlim;

import java.util.ArrayList;

/**
 * Slimming tip titles.
 */
public class SlimAdapter extends TextItemAdapter<AyurSlim> {

    public SlimAdapter(Context context, ArrayList<AyurSlim> items) {
        super(context, items);
    }

    @Override
    protected String getText(AyurSlim item) {
        return item.getTitleAyurSlimTips();
    }
}
