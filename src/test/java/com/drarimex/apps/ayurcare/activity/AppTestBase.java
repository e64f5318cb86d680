/*
 * Helpers shared by the Robolectric tests: main-looper idling, a bounded wait for background work,
 * starting the app through the splash, and reading or tapping list rows after forcing a layout.
 * The splash controller stays in a static field so tests can inspect it after startApp returns.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.database.connection.DatabaseManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a phone would: Robolectric creates BaseApplication, the launcher activity
 * shows the splash, and the home page opens when it ends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set by runSplash and read by tests afterwards.
     */
    static ActivityController<LoginActivity> splash;

    /**
     * A phone starts each launch in a new process; the tests share one, so the database holder of
     * the last test is let go.
     */
    @After
    public void endProcess() throws Exception {
        // Clearing the static instance makes the next test build a fresh manager, with its own
        // open count and database object.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        // Runs every task now due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Advances the looper's clock and runs the timers that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles the main looper until the condition holds, letting background tasks post back.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 s of real time, because background threads run on real time and not on
        // the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            // Sleeping gives worker threads time to post their results.
            Thread.sleep(5);
        }
        // A last idle runs whatever was posted just as the condition became true.
        idle();
    }

    /**
     * The splash, left to run out, then the home page it opens, with the advice warning accepted.
     */
    static HomePageActivity startApp() throws InterruptedException {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, runSplash()).setup().get();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The warning shows only on a start that has not yet been accepted, so it may be absent
        // here.
        if (warning != null && warning.isShowing()) {
            warning.findViewById(R.id.btAccept).performClick();
        }
        // Five banners mean the home page's load has come back.
        waitFor(() -> rows(list(home, R.id.list_view)).size() == 5);
        return home;
    }

    /**
     * Shows the splash until it opens the home page, and gives the intent it started.
     */
    static Intent runSplash() {
        splash = Robolectric.buildActivity(LoginActivity.class).setup();
        // 2100 ms covers the splash's full run.
        idleFor(2100);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    static ListView list(HomePageActivity home, int id) {
        return (ListView) home.findViewById(id);
    }

    /**
     * The texts of the rows the list shows, laid out.
     */
    static List<String> rows(AdapterView<?> list) {
        // The tall layout leaves room for many rows. Only laid-out children are read, and rows
        // whose first text is missing or empty are left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = firstText(list.getChildAt(i));
            if (text != null && text.getText().length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static TextView firstText(View view) {
        // Searches depth-first and returns the first TextView in child order.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the laid-out row at that position, the list's header counted.
     */
    static void tapRow(AdapterView<?> list, int position) {
        // Lays the list out first so that the row's child view exists.
        rows(list);
        // Children are indexed from the first visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Opens the drawer with the home button and taps a section, then lets the screen settle.
     */
    static void openSection(HomePageActivity home, int position) {
        shadowOf(home).clickMenuItem(android.R.id.home);
        tapRow(list(home, R.id.ndLeft), position);
        // One second lets the drawer close and the new screen settle.
        idleFor(1000);
    }

    /**
     * Waits for the list of the screen now shown to hold that many rows, its header counted.
     */
    static List<String> waitForRows(HomePageActivity home, int id, int count) throws InterruptedException {
        // The list is laid out again on every check, since rows appear only after layout.
        waitFor(() -> rows((AdapterView<?>) home.findViewById(id)).size() == count);
        return rows((AdapterView<?>) home.findViewById(id));
    }

    static String text(HomePageActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
