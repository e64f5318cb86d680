/*
 * Receives a BaseTask's lifecycle on the UI thread: onStart before the work, then onSuccess or
 * onError with the result.
 */
package com.drarimex.apps.ayurcare.tasks.base;

import com.drarimex.apps.ayurcare.bean.LoadResult;

public interface TaskCallback {


    public void onStart();

    public void onSuccess(LoadResult result);

    public void onError(LoadResult result);
}
