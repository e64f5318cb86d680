/*
 * Drives the app through AppTestBase. One test checks the splash's finished state and the home
 * page it opens, one checks the splash timer across a pause and resume, and one checks the
 * first-start setup and the advice dialog.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.drarimex.apps.ayurcare.preferences.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs 1 and 2: the splash opens the home page, and the first start. README's start command runs
 * the first test and reads what it prints.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashOpensTheHomePageWithBannersFromTheDatabase() throws Exception {
        HomePageActivity home = startApp();
        ViewGroup frame = (ViewGroup) splash.get().findViewById(android.R.id.content);
        ProgressBar top = (ProgressBar) splash.get().findViewById(R.id.pbTop);
        // Once the splash has opened the home page, its top bar is full and the second child of
        // its layout root is fully opaque.
        assertEquals(100, top.getProgress());
        assertEquals(1f, ((ViewGroup) frame.getChildAt(0)).getChildAt(1).getAlpha(), 0f);
        View bars = (View) top.getParent();
        // On a 480 × 800 screen, the side bars must sit in the outer fifths, 96 px each, and run
        // the full height.
        bars.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        bars.layout(0, 0, 480, 800);
        Rect left = new Rect(), right = new Rect();
        bars.findViewById(R.id.pbLeft).getHitRect(left);
        bars.findViewById(R.id.pbRight).getHitRect(right);
        assertTrue(left.centerX() < 96 && right.centerX() > 384);
        assertEquals(800, left.height());
        assertEquals(800, right.height());
        // The splash finishes itself once it has started the home page.
        assertTrue(splash.get().isFinishing());

        ListView drawer = list(home, R.id.ndLeft);
        List<String> sections = rows(drawer);
        List<String> banners = rows(list(home, R.id.list_view));
        System.out.println("Title: " + home.getActionBar().getTitle());
        System.out.println("Drawer: " + sections);
        System.out.println("Banners: " + banners);

        assertEquals("Home Desk", home.getActionBar().getTitle());
        // Six drawer sections and five banners, all read from the installed database.
        assertEquals(6, sections.size());
        assertEquals(5, banners.size());
    }

    @Test
    public void leavingTheSplashStopsItsTimerAndComingBackStartsItAgain() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ProgressBar top = (ProgressBar) login.get().findViewById(R.id.pbTop);
        int before = top.getProgress();
        // After 500 ms the top bar has gained 25 points.
        idleFor(500);
        assertEquals(before + 25, top.getProgress());
        login.pause();
        // While the splash is paused, even 3 s starts nothing.
        idleFor(3000);
        assertNull(shadowOf(login.get()).getNextStartedActivity());
        login.resume();
        // After resuming, 2000 ms is not enough but 2100 ms is; had the timer kept its first 500
        // ms, the home page would have opened sooner, so the timer restarts from the beginning.
        idleFor(2000);
        assertNull(shadowOf(login.get()).getNextStartedActivity());
        idleFor(100);
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartInstallsTheDatabaseAndWarnsUntilAccepted() {
        Context app = RuntimeEnvironment.getApplication();
        // The flag and the database file are already in place before any activity is built, so the
        // install runs when the application starts.
        assertTrue(PreferenceStore.getFlag("1"));
        assertTrue(app.getDatabasePath("Ayurcare.db").length() > 0);

        Intent next = runSplash();
        Robolectric.buildActivity(HomePageActivity.class, next).setup();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // Back does not dismiss the warning; only the accept button does.
        warning.onBackPressed();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.btAccept).performClick();
        assertFalse(warning.isShowing());

        Robolectric.buildActivity(HomePageActivity.class, next).setup();
        // A second home page shows no new dialog, because the latest one is still the accepted
        // warning.
        assertSame(warning, ShadowDialog.getLatestDialog());
    }
}
