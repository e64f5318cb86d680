/*
 * Lists all slim tips under a header and opens SlimDetailFragment on tap. The list is created once
 * in onCreate. onListReady wraps it in a SlimAdapter, sets the header title and calls loadData,
 * which starts a full AyurSlimListTask only while the list is empty and otherwise redraws. The
 * slim banner is then loaded into both the card and header images.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.adapters.SlimAdapter;
import com.drarimex.apps.ayurcare.database.models.AyurSlim;
import com.drarimex.apps.ayurcare.tasks.AyurSlimListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;

public class SlimListFragment extends BaseFragment {
	
	ArrayList<AyurSlim> slimList;
    SlimAdapter adapter;
    private TaskCallback callback = new SlimListCallback(this);

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slimList = new ArrayList<AyurSlim>();
	}
	
	@Override
	public void onListReady() {
		super.onListReady();

        adapter = new SlimAdapter(activity, slimList);
        listView.setAdapter(adapter);
        setHeaderTitle(activity.getString(R.string.to_make_you_slim_using_ayurvedic_tips_));
        loadData();
	}

    private void loadData(){
        // A view rebuilt with the list still filled reuses its entries without a new load.
        if(slimList.isEmpty()){
            // 0 = load the whole list
            new AyurSlimListTask(activity,callback,0,null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else{
            adapter.notifyDataSetChanged();
        }
        loadBannerImage(cardImage, AppUtils.getDriveUrl(activity.getString(R.string.ayur_slim_bnner_png)));
        loadBannerImage(headerImage, AppUtils.getDriveUrl(activity.getString(R.string.ayur_slim_bnner_png)));
    }

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int pos, long id) {
		super.onListItemClick(parent, view, pos, id);
		// position 0 is the list header
		if((pos - 1) >= 0){
            AyurSlim slimTip = adapter.getItem(pos-1);
            if(slimTip != null){
                Bundle bundle = new Bundle();
                // The tip's title becomes "item_id", which SlimDetailFragment passes to
                // AyurSlimListTask; tapping position 2 sends adapter item 1's title.
                bundle.putString("item_id", ((slimTip.getTitleAyurSlimTips())+""));
                navigateTo(SlimDetailFragment.class, bundle, true, 2);
            }
        }
	}
	
}
