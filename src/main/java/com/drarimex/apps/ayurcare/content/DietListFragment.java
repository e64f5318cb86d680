/*
 * Lists all Ayurvedic diet entries and opens a DietDetailFragment on tap. The diet list is created
 * in onCreate and survives later view rebuilds. onListReady wraps it in a DietAdapter, sets the
 * header title and calls loadData. loadData starts a full AyurDietListTask only while the list is
 * empty and otherwise just redraws.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.adapters.DietAdapter;
import com.drarimex.apps.ayurcare.database.models.AyurDiet;
import com.drarimex.apps.ayurcare.tasks.AyurDietListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;

public class DietListFragment extends BaseFragment {
	
	ArrayList<AyurDiet> dietList;
    DietAdapter adapter;
    private TaskCallback callback = new DietListCallback(this);
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		dietList = new ArrayList<AyurDiet>();
	}
	@Override
	public void onListReady() {
		super.onListReady();

        adapter = new DietAdapter(activity, dietList);
        listView.setAdapter(adapter);
        setHeaderTitle(activity.getString(R.string.to_diet));
        loadData();
	}

    private void loadData(){
        if(dietList.isEmpty()){
            // 0 = load the whole list
            new AyurDietListTask(activity,callback,0,null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else{
            adapter.notifyDataSetChanged();
        }
        // The banner loads on every call, whether or not the list was fetched.
        loadBannerImage(cardImage, AppUtils.getDriveUrl(activity.getString(R.string.ayur_diet_bnner_png)));
        loadBannerImage(headerImage, AppUtils.getDriveUrl(activity.getString(R.string.ayur_diet_bnner_png)));
    }

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int pos, long id) {
		super.onListItemClick(parent, view, pos, id);
		// position 0 is the list header
		if((pos - 1) >= 0){
            AyurDiet diet = adapter.getItem(pos-1);
            if(diet != null){
                Bundle bundle = new Bundle();
                // The entry's title becomes the "item_id" that DietDetailFragment reads and passes
                // to AyurDietListTask; tapping position 1 sends the title of adapter item 0.
                bundle.putString("item_id", ((diet.getTitleAyurDiet())+""));
                navigateTo(DietDetailFragment.class, bundle, true, 2);
            }
        }
	}
	
}
