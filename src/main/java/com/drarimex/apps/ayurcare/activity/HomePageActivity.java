/*
 * Hosts the main screen: a navigation drawer of top-level sections, a fragment area switched
 * through openFragment from BaseActivity, a banner ad area and a one-time warning dialog. A drawer
 * tap reaches selectItem, which sets the title, closes the drawer and queues the section's class;
 * on close, HomeDrawerToggle calls launchPendingActivity to open it. onFragmentChanged hides the
 * ad and locks the drawer on screens that are not top level. updateAd and loadAd request ads only
 * for those deeper screens, and HomeAdListener shows the container once an ad loads.
 */
package com.drarimex.apps.ayurcare.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.drarimex.apps.ayurcare.activity.ui.core.BaseActivity;
import com.drarimex.apps.ayurcare.adapters.NavigationAdapter;
import com.drarimex.apps.ayurcare.bean.NavigationItem;
import com.drarimex.apps.ayurcare.content.BeautyListFragment;
import com.drarimex.apps.ayurcare.content.CategoryFragment;
import com.drarimex.apps.ayurcare.content.DietListFragment;
import com.drarimex.apps.ayurcare.content.HelpFragment;
import com.drarimex.apps.ayurcare.content.HomeScreenFragment;
import com.drarimex.apps.ayurcare.content.PlantListFragment;
import com.drarimex.apps.ayurcare.content.SlimListFragment;
import com.drarimex.apps.ayurcare.preferences.PreferenceStore;
import com.drarimex.apps.ayurcare.util2.AppUtils;
import com.drarimex.apps.ayurcare.util2.NavigationHelper;
import com.drarimex.apps.ayurcare.widgets.countdowntimerlayout.CountDownLayout;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * This Activity class manages the control of the app.
 * It  display layouts using fragments. Changes on navigation layout
 * handle in this class.
 */

public class HomePageActivity extends BaseActivity {


    /**
     * This is queue to launch list pages only one at a time
     */
    private static LinkedBlockingQueue<Class<?>> pendingClasses = new LinkedBlockingQueue<Class<?>>();
    /**
     * Title of the selected section, which is put back on the action bar when the drawer closes.
     */
    CharSequence currentTitle;
    DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    CharSequence titleText;
    /**
     * Made visible only by HomeAdListener after an ad loads, and hidden again on each fragment
     * change.
     */
    CountDownLayout adContainer;
    private ListView navList;
    private List<NavigationItem> navItems;
    private NavigationAdapter navAdapter;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        titleText = currentTitle = getTitle();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navList = (ListView) findViewById(R.id.ndLeft);
        adView = (AdView) findViewById(R.id.adView);
        adContainer = (CountDownLayout) findViewById(R.id.adContainer);
        navItems = NavigationHelper.getNavigationItems(HomePageActivity.this);
        drawerLayout
                .setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        navAdapter = new NavigationAdapter(HomePageActivity.this,
                R.layout.navigation_row_layout, navItems);
        navList.setAdapter(navAdapter);
        navList.setOnItemClickListener(new DrawerItemClickListener(
                HomePageActivity.this));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);

        drawerToggle = new HomeDrawerToggle(HomePageActivity.this,
                HomePageActivity.this, drawerLayout, R.drawable.ic_navigation_drawer,
                R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(drawerToggle);


        // Only a fresh start checks and titles the first row. Passing false queues nothing,
        // because the home fragment is opened directly below.
        if (savedInstanceState == null) {

            selectItem(0, false);
        }
        // Runs on every creation, including a restore after a configuration change, and then shows
        // the warning dialog if it has not yet been accepted.
        showHomeScreen();
    }

    /**
     * This method is uses to launch pending activity
     */
    final void launchPendingActivity() {

        if (pendingClasses == null || pendingClasses.isEmpty()) {
            return;
        }

        // Takes the oldest queued class and drops the rest. For example, if row A and then row B
        // are tapped before the drawer closes, only A opens.
        Class<?> pendingClass = pendingClasses.remove();
        pendingClasses.clear();

        if (pendingClass == null) {
            return;
        }

        openFragment(pendingClass, null, false, 2);

    }

    /**
     * This method is uses to start home screen fragment
     */
    private void showHomeScreen() {

        openFragment(HomeScreenFragment.class, null, false);
        showWarningDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_page, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the settings action while the drawer is open. HomeDrawerToggle calls
        // invalidateOptionsMenu on each open and close, so this check runs again.
        boolean shouldShowSettingsAction = !drawerLayout.isDrawerOpen(navList);
        menu.findItem(R.id.action_settings).setVisible(shouldShowSettingsAction);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home button only while its drawer indicator is enabled, which is
        // on top-level screens. Elsewhere, home falls through to onBackPressed below.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.action_settings:
                openFragment(HelpFragment.class, null, true);
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is uses to display selected item
     *
     * @param position          - selected menu item's position
     * @param launchImmediately - flag to identify to replace the current item immediately or not.
     */
    final void selectItem(int position, boolean launchImmediately) {
        navList.setItemChecked(position, true);
        setTitle(navItems.get(position).getTitle());

        // Closing fires HomeDrawerToggle.onDrawerClosed, which launches whatever was queued just
        // below.
        drawerLayout.closeDrawer(navList);

        if (launchImmediately) {
            // The static queue outlives this activity instance. The class waits here until
            // launchPendingActivity runs on drawer close.
            pendingClasses.add(navItems.get(position).getTargetClass());
        }
    }

    @Override
    public void setTitle(CharSequence title) {

        currentTitle = title;
        getActionBar().setTitle(currentTitle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onFragmentChanged() {

        super.onFragmentChanged();

        // Any ad from the previous screen is hidden on each change, and updateAd decides whether
        // to show one again.
        if(adContainer.isShown()){
            adContainer.setVisibility(View.GONE);
        }


        // Top-level screens keep the swipe drawer and its indicator. Deeper screens lock the
        // drawer closed and drop the indicator, so home acts as back.
        if (isTopLevelScreen()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerToggle.setDrawerIndicatorEnabled(true);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.setDrawerIndicatorEnabled(false);
        }
    }


    public void updateAd() {

        // Ads appear only on deeper screens. For example, HomeScreenFragment or CategoryFragment
        // gets none, and neither does HelpFragment or the state with no fragment at all.
        boolean isDisplayAd = !isTopLevelScreen() && currentFragment != null && !(currentFragment instanceof HelpFragment);

        if (isDisplayAd) {
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

    }

    /**
     * This method is uses to load advertisement from google if Internet and google play services are available.
     */
    public void loadAd() {

        // isGooglePlayServicesAvailable returns 0, which is ConnectionResult.SUCCESS, only when
        // Play services are usable. Without a network or without services, the container is simply
        // hidden.
        if (!AppUtils.isNetworkAvailable(HomePageActivity.this) ||
                GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) != 0) {
            adContainer.setVisibility(View.GONE);
        } else {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // The listener shows and raises the container once the ad has loaded; until then it
            // stays hidden.
            adView.setAdListener(new HomeAdListener(this));
        }

    }

    private boolean isTopLevelScreen() {
        // Lists the drawer's section screens. Any other fragment type counts as a deeper screen
        // for drawer locking and ads.
        return currentFragment instanceof SlimListFragment
                || currentFragment instanceof PlantListFragment
                || currentFragment instanceof HomeScreenFragment
                || currentFragment instanceof CategoryFragment
                || currentFragment instanceof DietListFragment
                || currentFragment instanceof BeautyListFragment;
    }

    private void showWarningDialog() {
        // The flag is set only by DialogAcceptListener, so the dialog comes back on every launch
        // until the user accepts it.
        if (!PreferenceStore.getFlag(AppConstants.WARNING_SHOWN_FLAG)) {
            final Dialog dialog = new Dialog(this, R.style.mydialogstyle);
            View v = LayoutInflater.from(HomePageActivity.this).inflate(R.layout.warning_dialog_layout, null);
            Button btAccept = (Button) v.findViewById(R.id.btAccept);
            btAccept.setOnClickListener(new DialogAcceptListener(this, dialog));
            dialog.setContentView(v);
            // The dialog is not cancelable, so neither back nor an outside tap can dismiss it;
            // only the Accept button closes it.
            dialog.setCancelable(false);
            dialog.show();

        }

    }
}
