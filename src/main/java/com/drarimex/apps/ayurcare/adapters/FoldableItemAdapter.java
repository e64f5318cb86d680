/*
 * Supplies banner rows to a foldable list. createView builds a row and its view holder, bindView
 * fills the row with a banner's title and image, and a tap on the image reaches the
 * ItemClickListener together with that banner.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.bean.Banner;
import com.drarimex.apps.ayurcare.util2.ImageLoader;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.adapter.FoldableBaseAdapter;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.utils.ViewFinder;

import java.util.List;

/** Adapter class to display the banner items in the foldable layout
 * */
public class FoldableItemAdapter extends FoldableBaseAdapter<Banner> implements View.OnClickListener {
    private ItemClickListener listener;
    private Context context;
    private List<Banner> items;

    public FoldableItemAdapter(Context context, List<Banner> items, ItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.items = items;
        setItems(items);
    }

    @Override
    protected View createView(Banner item, int position, ViewGroup parent, LayoutInflater inflater) {
        // Inflated against the parent so its layout parameters apply, but not attached; the caller
        // places the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        FoldableItemViewHolder viewHolder = new FoldableItemViewHolder();
        viewHolder.image = (ImageView) ViewFinder.findView(view, R.id.list_item_image);
        // The adapter itself is the one listener for every row, and the banner is read from the
        // image's tag at click time.
        viewHolder.image.setOnClickListener(this);
        viewHolder.title = (TextView) ViewFinder.findView(view, R.id.list_item_title);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    protected void bindView(Banner item, int position, View convertView) {
        FoldableItemViewHolder viewHolder = (FoldableItemViewHolder) convertView.getTag();
        // Retagged on each bind, so a reused image view reports the banner it shows now rather
        // than an earlier one.
        viewHolder.image.setTag(item);
        // A placeholder is set before ImageLoader.loadImage, clearing any image left from an
        // earlier bind of this view.
        viewHolder.image.setImageResource(R.drawable.empty_rectangle_background);
        ImageLoader.loadImage(context, viewHolder.image, item.getImageUrl());
        viewHolder.title.setText(item.getTitle());
    }

    @Override
    public void onClick(View v) {

        // With a null listener, image taps do nothing.
        if (listener != null) {
            listener.onItemSelected(v, (Banner) v.getTag());
        }

    }


}
