/*
 * Hands the result of the full plant load to PlantListFragment.showPlants, which refills the
 * grid's list and redraws it.
 */
package com.drarimex.apps.ayurcare.content;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class PlantListCallback implements TaskCallback{

    final PlantListFragment fragment;

    PlantListCallback(PlantListFragment plantListFragment){
        this.fragment=plantListFragment;
    }

    @Override
    public void onStart(){

    }

    @Override
    public void onSuccess(LoadResult result){
        // The data is cast unchecked to a list of AyurPlants.
        fragment.showPlants((ArrayList) result.getData());
    }

    @Override
    public void onError(LoadResult result){

    }
}
