/*
 * Drives HomePageActivity's navigation through Robolectric shadows. The home menu item opens the
 * left drawer, and tapping a drawer row swaps the content screen. Back first leaves an inner
 * screen, and then needs a second press within a time window to finish the activity. The ad
 * container is shown only on an inner details screen, and only while a network is up. Most tests
 * wait out screen changes with idleFor(1000) before reading the new list.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 4, 11 and 12: the drawer, Back and exit, and the ads of inner screens.
 */
public class NavigationTest extends AppTestBase {

    /**
     * Left icon of each drawer row, in row order. The other tests open rows by index: 1 slim, 2
     * beauty, 3 diet, 4 plants, 5 cures, so reordering sections means changing this array and
     * those indexes together.
     */
    private static final int[] ICONS = {R.drawable.ic_random_desk, R.drawable.ic_ayur_slim,
            R.drawable.ic_beauty_tips, R.drawable.ic_ayur_diet, R.drawable.ic_action_ayur_plants,
            R.drawable.ic_ayur_cure};

    /**
     * The action_settings item, which opens help, doubles as the signal of the menu state: it is
     * hidden while the drawer is open and shown otherwise.
     */
    private static boolean helpShown(HomePageActivity home) {
        return shadowOf(home).getOptionsMenu().findItem(R.id.action_settings).isVisible();
    }

    @Test
    public void homeButtonOpensTheDrawerWhoseTapOpensTheSection() throws Exception {
        HomePageActivity home = startApp();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        ListView sections = list(home, R.id.ndLeft);
        assertFalse(sections.isShown());
        assertTrue(helpShown(home));

        // The home item toggles the drawer. Opening it must also rebuild the options menu, since
        // the help item is then expected hidden.
        shadowOf(home).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(drawer.isDrawerOpen(sections) && sections.isShown());
        assertFalse(helpShown(home));
        // The result is unused. The call comes before getChildAt, which only finds row views that
        // exist. getCompoundDrawables()[0] is the left drawable.
        rows(sections);
        for (int i = 0; i < ICONS.length; i++) {
            TextView row = (TextView) sections.getChildAt(i);
            assertEquals(ICONS[i], shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
        }

        // The drawer closes and the help item returns at once on the tap. The new screen's rows
        // need the extra idle time.
        tapRow(sections, 3);
        assertFalse(sections.isShown());
        assertTrue(helpShown(home));
        idleFor(1000);
        // Row 0 of a section list is its subtitle line, not a tip.
        assertEquals("Ayurvedic diet", waitForRows(home, R.id.plxLv, 4).get(0));
        assertEquals("Ayur Diet", home.getActionBar().getTitle());
    }

    @Test
    public void quickTapsOpenOnlyTheFirstSection() throws Exception {
        HomePageActivity home = startApp();
        shadowOf(home).clickMenuItem(android.R.id.home);
        ListView sections = list(home, R.id.ndLeft);
        rows(sections);
        // Two taps with no idle between them: row 1 (slim) and then row 4 (plants). After idling,
        // the slim list is shown and the plants grid does not exist, so the second tap was
        // dropped.
        sections.performItemClick(sections.getChildAt(1), 1, 1);
        sections.performItemClick(sections.getChildAt(4), 4, 4);
        idleFor(1000);
        assertEquals("To make you slim using ayurvedic tips", waitForRows(home, R.id.plxLv, 4).get(0));
        assertEquals(null, home.findViewById(R.id.gvShocase));
    }

    @Test
    public void tappingTheSectionShownKeepsItsScreen() throws Exception {
        HomePageActivity home = startApp();
        ListView desk = list(home, R.id.list_view);
        openSection(home, 0);
        // Tapping the section already shown keeps the very same ListView, and the back stack keeps
        // its single entry.
        assertSame(desk, list(home, R.id.list_view));
        assertEquals(1, home.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void innerScreensLockTheDrawerAndBackReturnsThenExitsOnTheSecondPress() throws Exception {
        HomePageActivity home = startApp();
        openSection(home, 1);
        waitForRows(home, R.id.plxLv, 4);
        tapRow(list(home, R.id.plxLv), 2);
        idleFor(1000);
        waitFor(() -> text(home, R.id.tvTitle).equals("Honey and lemon"));

        // On a details screen the home item goes back to the list: the drawer stays hidden and the
        // four rows of the slim list return.
        shadowOf(home).clickMenuItem(android.R.id.home);
        idleFor(1000);
        assertFalse(list(home, R.id.ndLeft).isShown());
        assertEquals(4, waitForRows(home, R.id.plxLv, 4).size());

        // Clearing earlier toasts makes getTextOfLatestToast refer to this press.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // A second press 2500 ms after the first falls inside the exit window, so the activity
        // finishes. The next test shows that 3100 ms falls outside it.
        idleFor(2500);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backPressesMoreThanThreeSecondsApartOnlyWarn() throws Exception {
        HomePageActivity home = startApp();
        home.onBackPressed();
        // Real time passes between the presses here. Each press warns again, giving two toasts in
        // total, and the activity is not finishing.
        Thread.sleep(3100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void innerScreensShowTheAdOnceLoadedAndOtherScreensHideIt() throws Exception {
        HomePageActivity home = startApp();
        View ads = home.findViewById(R.id.adContainer);
        openSection(home, 1);
        waitForRows(home, R.id.plxLv, 4);
        assertEquals(View.GONE, ads.getVisibility());

        tapRow(list(home, R.id.plxLv), 1);
        idleFor(1000);
        assertEquals(View.VISIBLE, ads.getVisibility());

        // Opening help hides the ad container at once, and it stays hidden after help's screen has
        // loaded.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(View.GONE, ads.getVisibility());
        idleFor(1000);
        assertEquals(View.GONE, ads.getVisibility());
    }

    @Test
    public void noAdIsRequestedWithoutANetwork() throws Exception {
        HomePageActivity home = startApp();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marking the default network inactive must keep the ad container GONE even on the details
        // screen that would otherwise show it.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        openSection(home, 1);
        waitForRows(home, R.id.plxLv, 4);
        tapRow(list(home, R.id.plxLv), 1);
        idleFor(1000);
        assertEquals(View.GONE, home.findViewById(R.id.adContainer).getVisibility());
    }
}
