/*
 * Shows each cure as one text row holding its title, and that title is also the text the inherited
 * search filter matches against.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.AyurCure;

import java.util.ArrayList;

/**
 * Cure titles, filtered by title from CategoryFragment's search.
 */
public class AyurCureAdapter extends TextItemAdapter<AyurCure> {

    public AyurCureAdapter(Context context, ArrayList<AyurCure> items) {
        super(context, items);
    }

    @Override
    protected String getText(AyurCure item) {
        return item.getTitleAyurCure();
    }
}
