/*
 * Background task that loads AyurPlants rows by mode; the result list goes back through BaseTask
 * to the caller's callback.
 */
package com.drarimex.apps.ayurcare.tasks;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.AyurPlants;
import com.drarimex.apps.ayurcare.database.query.ModelQuery;
import com.drarimex.apps.ayurcare.tasks.base.BaseTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

public class AyurPlantsListTask extends BaseTask {

    private int mode;
    private String title;

    public AyurPlantsListTask(Context context, TaskCallback callback, int mode, String title) {
        super(context, callback);
        this.mode = mode;
        this.title = title;
    }


    @Override
    protected Object runInBackground(Void... voids) {

        ArrayList<AyurPlants> ayurPlantsArrayList = null;

        // 0: all titles with images, 1: details of the given title
        switch (mode) {

            case 0:
                // Unlike the other list tasks, mode 0 also loads the image column besides the
                // title.
                ayurPlantsArrayList = (ArrayList<AyurPlants>) ModelQuery.queryModels(true, AyurPlants.class, new String[]{"titleAyurPlants","imgAyurPlants"}, null, null, "titleAyurPlants");
                break;
            case 1:
                // The detail query adds the scientific title column to the description, image and
                // id.
                ayurPlantsArrayList = (ArrayList<AyurPlants>) ModelQuery.queryModels(true, AyurPlants.class, new String[]{"descriptionAyurPlants","titleAyurPlants","imgAyurPlants","scientificTitleAyurPlants","idAyurPlants"}, "titleAyurPlants = ? ", new String[]{title});
                break;

        }


        // Stays null for an unknown mode; ResultFactory turns null into an error result with
        // status 7.
        return ayurPlantsArrayList;
    }
}
