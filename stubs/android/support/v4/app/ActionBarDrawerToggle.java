/*
 * Small working replacement for the support library v4 ActionBarDrawerToggle (served only as an
 * AAR), with the members the project calls: it ties the action bar's home button to the
 * DrawerLayout.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerImageRes;
    private boolean drawerIndicatorEnabled = true;

    /**
     * The two content-description resources are ignored here. The support library's toggle uses
     * them as the home button's accessibility text when the drawer opens and closes.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
    }

    /**
     * The drawer has opened.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
    }

    /**
     * The drawer has closed.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
    }

    /**
     * Shows the drawer image on the home button while the indicator is enabled, else the up arrow.
     */
    public void syncState() {
        activity.getActionBar().setHomeAsUpIndicator(drawerIndicatorEnabled ? drawerImageRes : 0);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        drawerIndicatorEnabled = enable;
        syncState();
    }

    /**
     * The home item, with the indicator enabled, opens the closed drawer or closes the open one.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home || !drawerIndicatorEnabled) {
            return false;
        }
        View drawer = drawerLayout.getDrawerView();
        if (drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
        } else {
            drawerLayout.openDrawer(drawer);
        }
        return true;
    }
}
