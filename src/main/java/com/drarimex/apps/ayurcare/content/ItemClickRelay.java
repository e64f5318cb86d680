/*
 * Forwards ListView item clicks to the owning BaseFragment's onListItemClick unchanged, so
 * positions still count the header row.
 */
package com.drarimex.apps.ayurcare.content;

import android.view.View;
import android.widget.AdapterView;

class ItemClickRelay implements AdapterView.OnItemClickListener {
    final BaseFragment owner;

    ItemClickRelay(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        owner.onListItemClick(parent, view, position, id);
    }
}
