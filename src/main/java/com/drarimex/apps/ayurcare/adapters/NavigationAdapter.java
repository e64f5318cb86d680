/*
 * Renders each drawer row as a single text view holding the item's title, with its icon drawn to
 * the left. Recycled rows are reused through a NavigationViewHolder kept in the view's tag.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.bean.NavigationItem;

import java.util.List;

/**
 * This class is uses to represent the listview for navigation
 */
public class NavigationAdapter extends ArrayAdapter<NavigationItem> {


    private Context context;
    private LayoutInflater inflater;

    public NavigationAdapter(Context context, int textViewResourceId,
                             List<NavigationItem> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NavigationViewHolder holder;

        // Only new rows are inflated and searched for their text view; recycled rows already carry
        // their holder in the tag.
        if (convertView == null) {

            holder = new NavigationViewHolder();
            // Inflated with no parent, so layout_ attributes on the row's root are not applied.
            convertView = inflater.inflate(R.layout.navigation_row_layout, null);
            holder.title = (TextView) convertView.findViewById(R.id.tvTiltle);

            convertView.setTag(holder);

        } else {

            holder = (NavigationViewHolder) convertView.getTag();

        }

        NavigationItem item = getItem(position);

        // A null item leaves a recycled row showing its previous text and icon.
        if (item != null) {
            holder.title.setText(item.getTitle());
            holder.title.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(item.getIconId()), null, null, null);
            // The 10 is in pixels, not dp, and sets the gap between the icon and the title.
            holder.title.setCompoundDrawablePadding(10);

        }

        return convertView;
    }

}
