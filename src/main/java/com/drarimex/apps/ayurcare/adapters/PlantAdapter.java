/*
 * Fills grid cells from the list_item layout instead of the plain text row. Each cell gets the
 * plant's picture, fetched by ImageLoader, and its title, which is also what the search filter
 * matches.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.database.models.AyurPlants;
import com.drarimex.apps.ayurcare.util2.AppUtils;
import com.drarimex.apps.ayurcare.util2.ImageLoader;

import java.util.ArrayList;

/**
 * Grid cells with the plant's image and title, filtered by title from PlantListFragment's search.
 */
public class PlantAdapter extends TextItemAdapter<AyurPlants> {
    /**
     * Kept for ImageLoader, since the base class holds on only to an inflater.
     */
    private final Context context;

    public PlantAdapter(Context context, ArrayList<AyurPlants> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    protected String getText(AyurPlants item) {
        return item.getTitleAyurPlants();
    }

    @Override
    protected View createView(AyurPlants item, int position, ViewGroup parent, LayoutInflater inflater) {
        // list_item has the image and title views that bindView looks up, and the base class's
        // one-line row has neither of them.
        return inflater.inflate(R.layout.list_item, parent, false);
    }

    @Override
    protected void bindView(AyurPlants item, int position, View convertView) {
        // Cells are reused, so this image view may still hold another plant's picture, and the
        // placeholder set below clears it before the new load starts.
        ImageView image = (ImageView) convertView.findViewById(R.id.list_item_image);
        // The placeholder stays until the image arrives, and where it cannot be fetched.
        image.setImageResource(R.drawable.empty_rectangle_background);
        ImageLoader.loadImage(context, image, AppUtils.getDriveUrl(item.getImgAyurPlants()));
        ((TextView) convertView.findViewById(R.id.list_item_title)).setText(getText(item));
    }
}
