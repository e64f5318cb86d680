/*
 * Background task that loads AyurDiet rows in one of two shapes set by mode, and returns the list
 * for BaseTask to deliver through its callback.
 */
package com.drarimex.apps.ayurcare.tasks;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.AyurDiet;
import com.drarimex.apps.ayurcare.database.query.ModelQuery;
import com.drarimex.apps.ayurcare.tasks.base.BaseTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

public class AyurDietListTask extends BaseTask {

    private int mode;
    private String title;

    public AyurDietListTask(Context context, TaskCallback callback, int mode, String title) {
        super(context, callback);
        this.mode = mode;
        this.title = title;
    }


    @Override
    protected Object runInBackground(Void... voids) {

        ArrayList<AyurDiet> ayurDietArrayList = null;

        // 0: all titles, 1: details of the given title
        switch (mode) {

            case 0:
                // Unlike the cure and plant lists, no trailing title argument is passed here.
                ayurDietArrayList = (ArrayList<AyurDiet>) ModelQuery.queryModels(true, AyurDiet.class, new String[]{"titleAyurDiet"}, null, null);
                break;
            case 1:
                // Matches rows whose title equals the given title and loads their description,
                // image and id.
                ayurDietArrayList = (ArrayList<AyurDiet>) ModelQuery.queryModels(true, AyurDiet.class, new String[]{"descriptionAyurDiet","titleAyurDiet","imgAyurDiet","idAyurDiet"}, "titleAyurDiet = ? ", new String[]{title});
                break;

        }


        // A mode other than 0 or 1 returns null, so the callback gets onError.
        return ayurDietArrayList;
    }
}
