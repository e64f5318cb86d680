/*
 * Replaces the contents of DietListFragment's diet list with a loaded result and redraws its
 * adapter.
 */
package com.drarimex.apps.ayurcare.content;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class DietListCallback implements TaskCallback{

    final DietListFragment fragment;

    DietListCallback(DietListFragment dietListFragment){
        this.fragment=dietListFragment;
    }


    @Override
    public void onStart(){

    }

    @Override
    public void onSuccess(final LoadResult result){
        // The list is cleared and refilled instead of being reassigned, so the object passed to
        // the DietAdapter constructor is the one that changes.
        this.fragment.dietList.clear();
        this.fragment.dietList.addAll((ArrayList) result.getData());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(LoadResult result){

    }
}
