/*
 * Writes the result of AyurSlimDetailsFragment's cure lookup into its title and description views;
 * start and error events do nothing.
 */
package com.drarimex.apps.ayurcare.content;

import android.text.Html;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.animation.AnimationHelper;
import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.database.models.AyurCure;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class AyurCureDetailsCallback implements TaskCallback {
    final AyurSlimDetailsFragment fragment;

    AyurCureDetailsCallback(AyurSlimDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoadResult result) {
        // The payload is cast unchecked to a list of AyurCure; a null or empty list leaves both
        // views as they were.
        ArrayList<AyurCure> cures = (ArrayList<AyurCure>) result.getData();
        if (cures != null && !cures.isEmpty()) {
            // The title comes from the first cure only.
            fragment.titleView.setText(cures.get(0).getTitleAyurCure());
            String gatheredText = "";
            for (AyurCure cure : cures) {
                // Each description becomes a bulleted line wrapped in <br> tags. For cures A and B
                // this gives "<br>{bullet} A<br><br>{bullet} B<br>", which Html.fromHtml shows as
                // separate lines.
                gatheredText += "<br>"
                        + fragment.activity.getString(R.string.bullet) + " "
                        + cure.getDescriptionAyurCure() + "<br>";
            }
            fragment.descriptionView.setText(Html.fromHtml(gatheredText));
            // The description fades in over 600 ms each time results arrive.
            AnimationHelper.fadeIn(fragment.descriptionView, 600);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(LoadResult result) {

    }
}
