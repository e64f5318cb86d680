/*
 * Fills SlimDetailFragment's title and description from the single-item slim tips load. The title
 * comes from the first tip, and every tip adds one bulleted HTML line.
 */
package com.drarimex.apps.ayurcare.content;

import android.text.Html;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.animation.AnimationHelper;
import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.database.models.AyurSlim;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class SlimDetailCallback implements TaskCallback{

    final SlimDetailFragment fragment;

    SlimDetailCallback(SlimDetailFragment slimDetailFragment){
        this.fragment=slimDetailFragment;
    }

    @Override
    public void onStart(){

    }

    @Override
    public void onSuccess(LoadResult result){
        // Unchecked cast to AyurSlim entries; a null or empty list leaves the views as they are.
        ArrayList<AyurSlim> slimList = (ArrayList) result.getData();
        if(slimList != null && !slimList.isEmpty()){
            this.fragment.titleView.setText(slimList.get(0).getTitleAyurSlimTips());
            String description = "";
            for(AyurSlim slim : slimList){
                StringBuilder bullets = new StringBuilder();
                bullets.append(description).append("<br>").append(this.fragment.activity.getString(R.string.bullet));
                bullets.append(" ").append(slim.getDescriptionAyurSlimTips()).append("<br>");
                // Rebuilt on each pass from the text so far: one tip T gives "<br>" + bullet + "
                // T<br>", and a second tip appends another such line.
                description = bullets.toString();
            }
            this.fragment.descriptionView.setText(Html.fromHtml(description));
            AnimationHelper.fadeIn(this.fragment.descriptionView, 600);
        }
    }

    @Override
    public void onError(LoadResult result){

    }
}
