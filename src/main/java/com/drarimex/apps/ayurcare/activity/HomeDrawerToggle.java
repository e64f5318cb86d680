/*
 * Reacts to the home drawer opening and closing by swapping the action bar title and refreshing
 * the options menu. On close it also opens any fragment that a drawer tap queued.
 */
package com.drarimex.apps.ayurcare.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.drarimex.apps.ayurcare.util2.AppUtils;

/**
 * This class is used to handle the event of base element of HomePageActivity on drawer opening and closing
 */
class HomeDrawerToggle extends ActionBarDrawerToggle {
    final HomePageActivity homeActivity;

    HomeDrawerToggle(HomePageActivity homeActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.homeActivity = homeActivity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        // currentTitle holds the selected section's title, which HomePageActivity.setTitle stores.
        homeActivity.getActionBar().setTitle(homeActivity.currentTitle);
        homeActivity.invalidateOptionsMenu();
        // Runs only after the close, so a class queued by selectItem opens once the drawer is
        // shut.
        homeActivity.launchPendingActivity();
    }

    @Override
    public void onDrawerOpened(View drawerView) {

        // Dismisses any soft keyboard left open by the screen behind the drawer.
        AppUtils.hideKeyboard(homeActivity,homeActivity.drawerLayout);

        // titleText is the activity title captured once in onCreate, and it is shown for as long
        // as the drawer stays open.
        homeActivity.getActionBar().setTitle(homeActivity.titleText);
        homeActivity.invalidateOptionsMenu();
    }
}
