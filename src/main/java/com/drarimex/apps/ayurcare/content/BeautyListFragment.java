/*
 * Lists all beauty tips under a header and opens a tip's screen on tap. The list is created once
 * in onCreate and kept. onListReady attaches a BeautyAdapter over it, sets the header title and
 * calls loadData, which fetches the full list through TipsListCallback only while the list is
 * empty, then loads the banner into both images. A tap skips the header and navigates with the
 * tip's subtitle as "item_id".
 */
package com.drarimex.apps.ayurcare.content;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.adapters.BeautyAdapter;
import com.drarimex.apps.ayurcare.database.models.BeautyTips;
import com.drarimex.apps.ayurcare.tasks.BeautyTipsListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;

public class BeautyListFragment extends BaseFragment {
	
	ArrayList<BeautyTips> beautyList;
    BeautyAdapter adapter;
    private TaskCallback callback = new TipsListCallback(this);
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		beautyList = new ArrayList<BeautyTips>();
	}
	@Override
	public void onListReady() {
		super.onListReady();

        adapter = new BeautyAdapter(activity, beautyList);
        listView.setAdapter(adapter);
        setHeaderTitle(activity.getString(R.string.to_gor));
        loadData();
	}

    private void loadData(){
        // When the view is built again with the list still filled, no reload happens; the adapter
        // is only told to redraw.
        if(beautyList.isEmpty()){
            // 0 = load the whole list
            new BeautyTipsListTask(activity,callback,0,null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else{
            adapter.notifyDataSetChanged();
        }
        loadBannerImage(cardImage, AppUtils.getDriveUrl(activity.getString(R.string.ayur_beauty_bnner_png)));
        loadBannerImage(headerImage, AppUtils.getDriveUrl(activity.getString(R.string.ayur_beauty_bnner_png)));
    }

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int pos, long id) {
		super.onListItemClick(parent, view, pos, id);
		// position 0 is the list header
		if((pos - 1) >= 0){
            // Tapping position 3, for example, opens adapter item 2.
            BeautyTips beautyTip = adapter.getItem(pos-1);
            if(beautyTip != null){
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the subtitle into a String.
                bundle.putString("item_id", ((beautyTip.getSubTitleBeautyTips())+""));
                navigateTo(BeautyTipsFragment.class, bundle, true, 2);
            }
        }
	}
	
}
