/*
 * Lists cures with a search box that filters the list as the user types. The cures list is created
 * in onCreate and shared with the adapter and with CureLoadCallback, which refills it in place.
 * onListReady builds the adapter, sets the header title and loads the data. Tapping a row opens
 * AyurSlimDetailsFragment with the cure's title as "item_id".
 */
package com.drarimex.apps.ayurcare.content;

import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.adapters.AyurCureAdapter;
import com.drarimex.apps.ayurcare.database.models.AyurCure;
import com.drarimex.apps.ayurcare.tasks.AyurCureListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;

public class CategoryFragment extends BaseFragment implements
        SearchView.OnQueryTextListener {
    private TaskCallback loadCallback = new CureLoadCallback(
            this);
    /**
     * Created once in onCreate and never replaced, because the adapter holds this same list; it is
     * only cleared and refilled.
     */
    ArrayList<AyurCure> cures;
    AyurCureAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        cures = new ArrayList<>();
    }

    @Override
    public void onListReady() {
        super.onListReady();
        // onListReady runs from onCreateView, so a recreated view gets a new adapter over the same
        // list.
        adapter = new AyurCureAdapter(activity, cures);
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
        setHeaderTitle(activity.getString(R.string.to_cur));
        loadCures();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) activity
                .getSystemService(Context.SEARCH_SERVICE);
        // Requires search_menu to contain an item with id search whose action view is a
        // SearchView.
        SearchView mSearchView = (SearchView) menu.findItem(R.id.search).getActionView();
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName
                ()));
        mSearchView.setOnQueryTextListener(this);
    }

    private void loadCures() {
        // An empty list triggers a fresh load; a list kept from an earlier view, for example after
        // returning from the details screen, is only redrawn.
        if (cures.isEmpty()) {
            new AyurCureListTask(activity, loadCallback, 0, null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The header image and the card image both show the same banner.
        loadBannerImage(headerImage,
                AppUtils.getDriveUrl(activity
                        .getString(R.string.ayur_cure_bnner_png)));
        loadBannerImage(
                cardImage,
                AppUtils.getDriveUrl(activity
                        .getString(R.string.ayur_cure_bnner_png)));
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);
        // Row 0 is the header, so the adapter index is position minus one; tapping the header
        // gives -1 and is ignored.
        if (position - 1 >= 0 && adapter != null) {
            AyurCure selectedAyur = adapter.getItem(position - 1);
            if (selectedAyur != null) {
                AppUtils.hideKeyboard(activity, listView);
                Bundle argument = new Bundle();
                // The title, not an id, is sent as "item_id"; appending "" turns a null title into
                // the string "null".
                argument.putString("item_id", selectedAyur.getTitleAyurCure() + "");
                // Added to the back stack so back can return here, with the fade animation.
                navigateTo(AyurSlimDetailsFragment.class, argument, true, 2);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and every text change both filter the adapter; returning false leaves the
        // SearchView's default handling in place.
        if (adapter != null) adapter.getFilter().filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (adapter != null) adapter.getFilter().filter(query);
        return false;
    }
}
