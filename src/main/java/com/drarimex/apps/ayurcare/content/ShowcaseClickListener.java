/*
 * Toggles ShowcaseDetailFragment's full-size image. A tap on the thumbnail shows the image,
 * overlay and close button together, and a tap on the overlay or the close button hides all three.
 */
package com.drarimex.apps.ayurcare.content;

import android.text.TextUtils;
import android.view.View;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.util2.ImageLoader;

class ShowcaseClickListener implements View.OnClickListener {

    final ShowcaseDetailFragment fragment;

    ShowcaseClickListener(ShowcaseDetailFragment showcaseDetailFragment){
        this.fragment=showcaseDetailFragment;
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.ivShowCase:
                this.fragment.fullImageView.setVisibility(View.VISIBLE);
                this.fragment.overlayLayout.setVisibility(View.VISIBLE);
                this.fragment.closeButton.setVisibility(View.VISIBLE);
                // imagePath is set only after ShowcaseDetailCallback succeeds, so a tap before
                // that shows the overlay with no image loaded.
                if(!TextUtils.isEmpty(this.fragment.imagePath)){
                    ImageLoader.loadImage(this.fragment.activity, this.fragment.fullImageView, this.fragment.imagePath);
                }
                break;
            case R.id.llTransparant:
                // Both closing paths hide the same three views that consumeBackPress hides, so the
                // three are shown and hidden as one set.
                this.fragment.fullImageView.setVisibility(View.GONE);
                this.fragment.overlayLayout.setVisibility(View.GONE);
                this.fragment.closeButton.setVisibility(View.GONE);
                break;
            case R.id.ivClose:
                this.fragment.fullImageView.setVisibility(View.GONE);
                this.fragment.overlayLayout.setVisibility(View.GONE);
                this.fragment.closeButton.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }
}
