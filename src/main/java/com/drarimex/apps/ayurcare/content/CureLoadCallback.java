/*
 * Replaces CategoryFragment's shared cure list with a successful load and redraws its adapter;
 * start and error events are ignored.
 */
package com.drarimex.apps.ayurcare.content;

import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.database.models.AyurCure;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import java.util.ArrayList;

class CureLoadCallback implements TaskCallback
{
    final CategoryFragment fragment;

    CureLoadCallback(CategoryFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoadResult result)
    {
        // Refilled in place because the adapter wraps this same list; the payload must be a
        // non-null list and the adapter must already exist.
        fragment.cures.clear();
        fragment.cures.addAll((ArrayList<AyurCure>) result.getData());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onError(LoadResult result)
    {

    }
}
