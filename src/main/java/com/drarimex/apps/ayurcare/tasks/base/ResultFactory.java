/*
 * Maps a task's output to a LoadResult: any non-null object is a success with status 200 carrying
 * that object, while null is an error with status 7 and no data.
 */
package com.drarimex.apps.ayurcare.tasks.base;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.bean.ResultStatus;

public class ResultFactory {



    public static LoadResult toResult(Object object) {

        if (object != null) {
            return new LoadResult(new ResultStatus(200,"SUCCESS"),object);
        } else {
            return errorResult();
        }

    }

    public static LoadResult errorResult() {
        return new LoadResult(new ResultStatus(7,"ERROR"), null);
    }

}
