/*
 * Background task that drills through BeautyTips in three levels chosen by mode: subtitles, then
 * titles within one subtitle, then one tip in full. The result list is handed to BaseTask for
 * callback delivery.
 */
package com.drarimex.apps.ayurcare.tasks;

import android.content.Context;

import com.drarimex.apps.ayurcare.database.models.BeautyTips;
import com.drarimex.apps.ayurcare.database.query.ModelQuery;
import com.drarimex.apps.ayurcare.tasks.base.BaseTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

public class BeautyTipsListTask extends BaseTask {

    private int mode;
    private String title;

    public BeautyTipsListTask(Context context, TaskCallback callback, int mode, String title) {
        super(context, callback);
        this.mode = mode;
        this.title = title;
    }


    @Override
    protected Object runInBackground(Void... voids) {

        ArrayList<BeautyTips> beautyTipsArrayList = null;

        // 0: all subtitles, 1: titles under the given subtitle, 2: details of the given title
        switch (mode) {

            case 0:
                beautyTipsArrayList = (ArrayList<BeautyTips>) ModelQuery.queryModels(true, BeautyTips.class, new String[]{"subTitleBeautyTips"}, null, null);
                break;
            case 1:
                // In this mode the title field holds a subtitle, such as one of the values mode 0
                // returns, and the query matches it against subTitleBeautyTips.
                beautyTipsArrayList = (ArrayList<BeautyTips>) ModelQuery.queryModels(true, BeautyTips.class, new String[]{"titleBeautyTips"}, "subTitleBeautyTips = ?", new String[]{title});
                break;
            case 2: {
                // Here the title field holds a tip title; the row is loaded with its subtitle,
                // image and id.
                beautyTipsArrayList = (ArrayList<BeautyTips>) ModelQuery.queryModels(true, BeautyTips.class, new String[]{"descriptionBeautyTips", "titleBeautyTips", "imgBeautyTips", "subTitleBeautyTips", "idBeautyTips"}, "titleBeautyTips = ? ", new String[]{title});
                break;
            }

        }


        // Modes outside 0 to 2 leave this null, which is reported as an error.
        return beautyTipsArrayList;
    }
}
