/*
 * Receives the result of a background load for a BeautyTipsFragment, replaces the fragment's
 * beautyTips list with the loaded items and refreshes its adapter; start and error events do
 * nothing.
 */
package com.drarimex.apps.ayurcare.content;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.database.models.BeautyTips;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class BeautyTipsCallback implements TaskCallback {

	final BeautyTipsFragment fragment;

	BeautyTipsCallback(final BeautyTipsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess(LoadResult result) {
		// Clearing first keeps a repeated delivery from doubling rows; the cast needs getData() to
		// return an ArrayList.
		this.fragment.beautyTips.clear();
		this.fragment.beautyTips.addAll((ArrayList<BeautyTips>) result
				.getData());
		this.fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(LoadResult result) {

	}

}
