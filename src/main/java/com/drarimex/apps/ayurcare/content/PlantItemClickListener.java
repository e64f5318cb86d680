/*
 * Handles taps in PlantListFragment's grid. It hides the keyboard and opens a
 * ShowcaseDetailFragment for the tapped plant.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drarimex.apps.ayurcare.database.models.AyurPlants;
import com.drarimex.apps.ayurcare.util2.AppUtils;
import com.drarimex.apps.ayurcare.util2.NavigationHelper;

class PlantItemClickListener implements AdapterView.OnItemClickListener{

    final PlantListFragment fragment;

    PlantItemClickListener(PlantListFragment plantListFragment){
        this.fragment=plantListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id){
        // The grid has no header row, so pos maps straight to the adapter item; a null adapter or
        // null item ignores the tap.
        if(this.fragment.adapter != null){
            AyurPlants item = this.fragment.adapter.getItem(pos);
            if(item != null){
                AppUtils.hideKeyboard(this.fragment.activity, this.fragment.gridView);
                Bundle bundle = new Bundle();
                // The plant's title is passed as "item_id", and ShowcaseDetailCallback later shows
                // this same value as the detail title.
                bundle.putString("item_id", String.valueOf(item.getTitleAyurPlants()));
                NavigationHelper.navigate(this.fragment.activity, ShowcaseDetailFragment.class, bundle, true, 2);
            }
        }
    }
}
