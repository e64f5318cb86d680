/*
 * Passes a tap on a navigation drawer row to HomePageActivity.
 */
package com.drarimex.apps.ayurcare.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Drawer item click listener.
 */
class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final HomePageActivity homeActivity;

    DrawerItemClickListener(HomePageActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Passing true queues the row's target class, and the fragment opens only after the drawer
        // has finished closing.
        homeActivity.selectItem(position, true);
    }
}
