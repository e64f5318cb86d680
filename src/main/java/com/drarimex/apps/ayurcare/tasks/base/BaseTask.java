/*
 * Template for the app's AsyncTasks: subclasses override runInBackground, and this class reports
 * start, success or error to a TaskCallback on the UI thread.
 */
package com.drarimex.apps.ayurcare.tasks.base;

import android.content.Context;
import android.os.AsyncTask;

import com.drarimex.apps.ayurcare.bean.LoadResult;

public class BaseTask extends AsyncTask<Void, Void, Object> {

    protected Context context;
    private TaskCallback callback;

    @Override
    protected Object doInBackground(Void... voids) {
        // Runs on the worker thread; the subclass hook does the actual work.
        return runInBackground(voids);
    }

    public BaseTask(Context context, TaskCallback callback) {
          this.context = context;
          this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // callback must be non-null, since it is called here with no check.
        callback.onStart();
    }

    protected Object runInBackground(Void... voids) {

        return  null;

    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // Non-null output becomes onSuccess, and null becomes onError.
        LoadResult result = ResultFactory.toResult(o);

        if (result.isSuccess()) {
            callback.onSuccess(result);
        } else {
            callback.onError(result);
        }

    }
}
