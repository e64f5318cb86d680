/*
 * Fills DietDetailFragment's views from the single-item diet load. The first entry's title goes to
 * the title view, and each entry's description is appended as a bulleted HTML line.
 */
package com.drarimex.apps.ayurcare.content;

import android.text.Html;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.animation.AnimationHelper;
import com.drarimex.apps.ayurcare.database.models.AyurDiet;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class DietDetailCallback implements TaskCallback{

    final DietDetailFragment fragment;

    DietDetailCallback(DietDetailFragment dietDetailFragment){
        this.fragment=dietDetailFragment;
    }

    @Override
    public void onStart(){

    }

    @Override
    public void onSuccess(LoadResult result){
        // Unchecked cast of the task data to AyurDiet entries; a null or empty list leaves both
        // views unchanged.
        ArrayList<AyurDiet> ayurList = (ArrayList) result.getData();
        if(ayurList != null && !ayurList.isEmpty()){
            this.fragment.titleView.setText(ayurList.get(0).getTitleAyurDiet());
            String description = "";
            for(AyurDiet diet : ayurList){
                StringBuilder bullets = new StringBuilder();
                bullets.append(description).append("<br>").append(this.fragment.activity.getString(R.string.bullet));
                bullets.append(" ").append(diet.getDescriptionAyurDiet()).append("<br>");
                // Each pass copies the text so far and adds one bullet line, so entries X and Y
                // yield "<br>" + bullet + " X<br><br>" + bullet + " Y<br>".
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
