/*
 * Receives a background load result for a BeautyListFragment, replaces its beautyList contents
 * with the loaded data and refreshes its adapter; start and error events do nothing.
 */
package com.drarimex.apps.ayurcare.content;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class TipsListCallback implements TaskCallback {
	final BeautyListFragment fragment;

	TipsListCallback(final BeautyListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess(LoadResult result) {
		this.fragment.beautyList.clear();
		this.fragment.beautyList
				.addAll((ArrayList) result.getData());
		this.fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(LoadResult result) {

	}

}
