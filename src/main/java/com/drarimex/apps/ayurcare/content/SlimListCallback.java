/*
 * Replaces SlimListFragment's slim list with a loaded result and redraws its adapter.
 */
package com.drarimex.apps.ayurcare.content;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class SlimListCallback implements TaskCallback{

    final SlimListFragment fragment;

    SlimListCallback(SlimListFragment slimListFragment){
        this.fragment=slimListFragment;
    }

    @Override
    public void onStart(){

    }

    @Override
    public void onSuccess(LoadResult result){
        // The list is emptied and refilled in place, so the object given to the SlimAdapter
        // constructor is the one that changes.
        this.fragment.slimList.clear();
        this.fragment.slimList.addAll((ArrayList) result.getData());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(LoadResult result){

    }
}
