/*
 * Shows the beauty tips for the item id passed in the fragment arguments. When the base class
 * reports the list ready, it attaches an adapter over the beautyTips list, sets the header title
 * and starts a BeautyTipsListTask on the thread pool. BeautyTipsCallback later fills that same
 * list in place and refreshes the adapter. A tapped row opens BeautyDetailFragment with the tip's
 * title as its item id.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.adapters.BeautyTipsAdapter;
import com.drarimex.apps.ayurcare.database.models.BeautyTips;
import com.drarimex.apps.ayurcare.tasks.BeautyTipsListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;

public class BeautyTipsFragment extends BaseFragment {

	/**
	 * Stays null when there are no arguments or no "item_id" entry, and then no load is started.
	 */
	private String itemId;
	ArrayList<BeautyTips> beautyTips;
	BeautyTipsAdapter adapter;
	/**
	 * Built during field initialisation, before onCreate; it writes into beautyTips and adapter,
	 * so both must exist before the task succeeds.
	 */
	private TaskCallback callback = new BeautyTipsCallback(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created before onListReady builds the adapter over this same instance, which the
		// callback later fills in place.
		beautyTips = new ArrayList<BeautyTips>();
		Bundle args = getArguments();
		if (args != null) {
			this.itemId = args.getString("item_id", null);
		}
	}

	@Override
	public void onListReady() {
		super.onListReady();

		adapter = new BeautyTipsAdapter(activity, beautyTips);

		listView.setAdapter(adapter);

		setHeaderTitle(activity.getString(R.string.to_gor));

		loadBeautyTips();

	}

	@SuppressWarnings("unchecked")
	private void loadBeautyTips() {

		// Only fetch when an item is selected and nothing has been loaded yet
		if (!TextUtils.isEmpty(this.itemId) && this.beautyTips.isEmpty()) {
			new BeautyTipsListTask(activity, callback, 1, this.itemId)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		} else {
			// When the list already holds items, as when the view is rebuilt, the adapter only
			// redraws them.
			adapter.notifyDataSetChanged();
		}

		// The header and card images both load the same banner address from AppUtils.getDriveUrl,
		// whether or not a fetch was started.
		loadImage(headerImage,
				AppUtils.getDriveUrl(activity
						.getString(R.string.ayur_beauty_bnner_png)));
		loadImage(cardImage,
				AppUtils.getDriveUrl(activity
						.getString(R.string.ayur_beauty_bnner_png)));

	}

	@Override
	public void onListItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		super.onListItemClick(parent, view, position, id);
		// Position is shifted down by one, so position 0 opens nothing and position 3 opens
		// adapter item 2.
		int index = position - 1;

		if (index >= 0) {

			BeautyTips beautyTipsItem = adapter.getItem(index);
			if (beautyTipsItem != null) {
				Bundle args = new Bundle();
				// The title is sent under "item_id"; joining it to "" turns a null title into the
				// text "null".
				args.putString("item_id", ""
						+ beautyTipsItem.getTitleBeautyTips());
				navigateTo(BeautyDetailFragment.class, args, true,
						2);
			}
		}

	}

}
