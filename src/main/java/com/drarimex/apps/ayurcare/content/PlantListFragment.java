/*
 * Shows all Ayurvedic plants in a searchable grid. onCreate enables the options menu and creates
 * the plant list. bindViews attaches a PlantAdapter over that list and a PlantItemClickListener,
 * then loads plants. PlantListCallback passes the loaded data to showPlants, and the menu's
 * SearchView feeds each typed or submitted query into the adapter's filter.
 */
package com.drarimex.apps.ayurcare.content;

import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SearchView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.adapters.PlantAdapter;
import com.drarimex.apps.ayurcare.database.models.AyurPlants;
import com.drarimex.apps.ayurcare.tasks.AyurPlantsListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

public class PlantListFragment extends CoreFragment implements SearchView.OnQueryTextListener {
	
	GridView gridView;
	private ArrayList<AyurPlants> plantList;
	PlantAdapter adapter;
	private TaskCallback callback = new PlantListCallback(this);
	private AdapterView.OnItemClickListener itemClickListener = new PlantItemClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the search view never appears.
        setHasOptionsMenu(true);
        plantList = new ArrayList<AyurPlants>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.showcase_me_layout,null);
        View view = wrapWithLoader(v);
		bindViews(view);
		return view;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
		super.onCreateOptionsMenu(menu, inflater);
		
		inflater.inflate(R.menu.search_menu, menu);
		SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
		// The action view is cast to android.widget.SearchView, so the search item in the menu
		// must use that class.
		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
		searchView.setOnQueryTextListener(this);
	}
	
	private void bindViews(View v){
        gridView = (GridView) v.findViewById(R.id.gvShocase);
        adapter = new PlantAdapter(activity, plantList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(itemClickListener);
        // Loading starts only after the adapter is set, so showPlants has an adapter to notify
        // when the result arrives.
        loadPlants();
	}

    private void loadPlants(){
        // A list kept from an earlier view is redrawn without reloading.
        if(plantList.isEmpty()){
            // 0 = load the whole list
            new AyurPlantsListTask(activity,callback,0,null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else{
            adapter.notifyDataSetChanged();
        }
    }
	
	void showPlants(final ArrayList<AyurPlants> result){
        // Clearing and adding into the existing list keeps the object the adapter was built with.
        this.plantList.clear();
        this.plantList.addAll(result);
        adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onQueryTextSubmit(String query){
		if(adapter != null){
			adapter.getFilter().filter(query);
		}
		// Returning false leaves SearchView's default handling in place. Filtering runs both on
		// submit and on every change.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText){
		if(adapter != null){
			adapter.getFilter().filter(newText);
		}
		return false;
	}

}
