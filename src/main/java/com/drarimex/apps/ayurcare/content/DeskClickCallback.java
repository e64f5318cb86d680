/*
 * When a home-screen card is picked, fills the shared details panel with the banner's image, title
 * and HTML description. It then unfolds the panel from the tapped cover view.
 */
package com.drarimex.apps.ayurcare.content;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.adapters.ItemClickListener;
import com.drarimex.apps.ayurcare.bean.Banner;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.utils.ViewFinder;

class DeskClickCallback implements ItemClickListener
{
    final HomeScreenFragment fragment;

    DeskClickCallback(HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View coverView, Banner item)
    {
        ImageView detailsImage = (ImageView)
                ViewFinder.findView(fragment.detailsLayout, R.id.details_image);
        TextView title = (TextView) ViewFinder.findView(fragment.detailsLayout, R.id.details_title);
        TextView description = (TextView)
                ViewFinder.findView(fragment.detailsLayout, R.id.details_text);

        // The image loads asynchronously, so the panel can start unfolding before the picture
        // appears.
        fragment.loadImage(detailsImage, item.getImageUrl());
        title.setText(item.getTitle());
        description.setText(Html.fromHtml(item.getDescription()));
        // Called after the three views are filled, so the unfold animation shows the new banner;
        // DetailsFoldListener makes the panel visible as it starts.
        fragment.unfoldableView.unfold(coverView, fragment.detailsLayout);
    }
}
