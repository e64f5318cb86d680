/*
 * Drives the home screen's spinner and card list from HomeContentTask events. The spinner shows on
 * start, and both success and error hide it.
 */
package com.drarimex.apps.ayurcare.content;

import android.widget.Toast;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.bean.Banner;
import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class DeskLoadCallback implements TaskCallback
{
    final HomeScreenFragment fragment;
    DeskLoadCallback(HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoadResult result)
    {
        fragment.hideLoader();
        // Refilled in place because deskAdapter wraps this same list.
        fragment.items.clear();
        fragment.items.addAll((ArrayList<Banner>) result.getData());
        fragment.deskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart()
    {
        fragment.showLoader();
    }

    @Override
    public void onError(LoadResult result)
    {

        fragment.hideLoader();
        // An error keeps the earlier items and shows a long toast.
        Toast.makeText(fragment.activity, R.string.error_happened, Toast.LENGTH_LONG).show();
    }
}
