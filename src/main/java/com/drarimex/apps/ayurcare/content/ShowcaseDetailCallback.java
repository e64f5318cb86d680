/*
 * Fills ShowcaseDetailFragment from the single-plant load. It keeps the first plant's image URL,
 * loads it into the thumbnail, sets one bulleted HTML description and uses the fragment's item id
 * as the title.
 */
package com.drarimex.apps.ayurcare.content;

import android.text.Html;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.animation.AnimationHelper;
import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.database.models.AyurPlants;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;
import com.drarimex.apps.ayurcare.util2.ImageLoader;

import java.util.ArrayList;

class ShowcaseDetailCallback implements TaskCallback{

    final ShowcaseDetailFragment fragment;

    ShowcaseDetailCallback(ShowcaseDetailFragment showcaseDetailFragment){
        this.fragment=showcaseDetailFragment;
    }

    @Override
    public void onStart(){

    }

    @Override
    public void onSuccess(LoadResult result){
        ArrayList<AyurPlants> itemList = (ArrayList) result.getData();
        if(itemList != null && !itemList.isEmpty()){
            // Stored on the fragment so ShowcaseClickListener can load the same URL into the
            // full-size view later.
            this.fragment.imagePath = AppUtils.getDriveUrl(itemList.get(0).getImgAyurPlants());

            // Only the first entry is used; its description yields "<br>" + bullet + " " +
            // description + "<br>".
            StringBuilder bullets = new StringBuilder();
            bullets.append("<br>").append(this.fragment.activity.getString(R.string.bullet));
            bullets.append(" ").append(itemList.get(0).getDescriptionAyurPlants()).append("<br>");
            String description = bullets.toString();

            ImageLoader.loadImage(this.fragment.activity, this.fragment.imageView, this.fragment.imagePath);
            this.fragment.descriptionView.setText(Html.fromHtml(description));
            // The title is the "item_id" argument, not a field of the loaded plant.
            this.fragment.titleView.setText(this.fragment.itemId);
            AnimationHelper.fadeIn(this.fragment.descriptionView, 600);
        }
    }

    @Override
    public void onError(LoadResult result){

    }
}
