/*
 * Background task that queries AyurCure rows for list screens, choosing the columns and the filter
 * by mode, and hands the list to BaseTask for callback delivery.
 */
package com.drarimex.apps.ayurcare.tasks;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.AyurCure;
import com.drarimex.apps.ayurcare.database.query.ModelQuery;
import com.drarimex.apps.ayurcare.tasks.base.BaseTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

public class AyurCureListTask extends BaseTask {

    private int mode;
    private String title;

    public AyurCureListTask(Context context, TaskCallback callback, int mode, String title) {
        super(context, callback);
        this.mode = mode;
        this.title = title;
    }


    @Override
    protected Object runInBackground(Void... voids) {

        ArrayList<AyurCure> ayurCureArrayList = null;

        // 0: all titles, 1: details of the given title
        switch (mode) {

            case 0:
                // Only the title column is loaded, which is enough for a list of names.
                ayurCureArrayList = (ArrayList<AyurCure>) ModelQuery.queryModels(true, AyurCure.class, new String[]{"titleAyurCure"}, null, null, "titleAyurCure");
                break;
            case 1:
                // The title fills the ? placeholder, so only rows whose title equals it are
                // returned, with description, image and id.
                ayurCureArrayList = (ArrayList<AyurCure>) ModelQuery.queryModels(true, AyurCure.class, new String[]{"descriptionAyurCure","titleAyurCure","imgAyurCure","idAyurCure"}, "titleAyurCure = ? ", new String[]{title});
                break;

        }


        // Null for any mode other than 0 or 1, which BaseTask reports as an error.
        return ayurCureArrayList;
    }
}
