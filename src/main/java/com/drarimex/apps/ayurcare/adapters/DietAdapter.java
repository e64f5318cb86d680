/*
 * Shows each diet as one text row holding its title, which is also the text the inherited filter
 * matches.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.AyurDiet;

import java.util.ArrayList;

/**
 * Diet titles.
 */
public class DietAdapter extends TextItemAdapter<AyurDiet> {

    public DietAdapter(Context context, ArrayList<AyurDiet> items) {
        super(context, items);
    }

    @Override
    protected String getText(AyurDiet item) {
        return item.getTitleAyurDiet();
    }
}
