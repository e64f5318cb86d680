/*
 * Opens each drawer section and checks what it lists and shows. The slim, beauty, diet and cure
 * lists have a subtitle row followed by titles, and plants use a sorted grid. Details text is
 * split into bullet lines, and search narrows both the plants grid and the cures list. The
 * full-size plant image has three ways to close it and responds to pinch and drag. The help list's
 * third row starts a mail chooser. The details helpers chain a row tap, an idle and a wait on the
 * title before reading the description, so each check sees the screen of the tapped row.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SearchView;

import org.junit.Test;

import java.util.Arrays;

/**
 * Jobs 5 to 10: the sections of the drawer, their lists and details, and help.
 */
public class SectionsTest extends AppTestBase {

    /**
     * Taps a row of the list shown, then waits for the details of that title and gives their lines.
     */
    private static String[] details(HomePageActivity home, int row, String title) throws Exception {
        // plxLv is the list id the list-style sections use. The plants grid goes through the
        // four-argument form instead.
        return details(home, R.id.plxLv, row, title);
    }

    private static String[] details(HomePageActivity home, int listId, int row, String title) throws Exception {
        // The cast is to AdapterView so the same helper serves both plxLv and gvShocase.
        tapRow((android.widget.AdapterView<?>) home.findViewById(listId), row);
        idleFor(1000);
        waitFor(() -> text(home, R.id.tvTitle).equals(title));
        // Trims the description, then splits on each run of line breaks together with the
        // whitespace around it. For example, "• A\n\n  • B" gives ["• A", "• B"], so blank lines
        // and indents never become entries.
        return text(home, R.id.tvDescription).trim().split("\\s*\\n+\\s*");
    }

    /**
     * Types the query into the search field of the action bar.
     */
    private static void search(HomePageActivity home, String query) {
        ((SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery(query, false);
    }

    @Test
    public void slimTipsListTheirTitlesAndShowOneBulletARow() throws Exception {
        HomePageActivity home = startApp();
        openSection(home, 1);
        // The subtitle comes first, then the titles in their bundled order. Row 1 is therefore the
        // first title, Warm water.
        assertEquals(Arrays.asList("To make you slim using ayurvedic tips", "Warm water", "Honey and lemon",
                "Brisk walk"), waitForRows(home, R.id.plxLv, 4));
        // Each bullet line of the description becomes one entry, kept with its leading bullet.
        assertEquals(Arrays.asList("• Sip warm water through the day to aid digestion.",
                "• Add the juice of half a lemon to the first glass."),
                Arrays.asList(details(home, 1, "Warm water")));
    }

    @Test
    public void beautyTipsGoFromSubtitleToTitlesToDetails() throws Exception {
        HomePageActivity home = startApp();
        openSection(home, 2);
        assertEquals(Arrays.asList("Ayurvedic beauty tips", "Skin care", "Hair care"),
                waitForRows(home, R.id.plxLv, 3));
        // Beauty has two levels. Tapping row 2, Hair care, replaces the categories with that
        // category's titles, while the subtitle stays as row 0.
        tapRow(list(home, R.id.plxLv), 2);
        idleFor(1000);
        assertEquals(Arrays.asList("Ayurvedic beauty tips", "Hair fall", "Dandruff"),
                waitForRows(home, R.id.plxLv, 3));
        assertEquals(2, details(home, 1, "Hair fall").length);
    }

    @Test
    public void dietListsItsTitlesAndDetails() throws Exception {
        HomePageActivity home = startApp();
        openSection(home, 3);
        assertEquals(Arrays.asList("Ayurvedic diet", "Morning routine", "Balanced lunch", "Light dinner"),
                waitForRows(home, R.id.plxLv, 4));
        assertEquals(Arrays.asList("• Eat a light dinner at least two hours before sleep."),
                Arrays.asList(details(home, 3, "Light dinner")));
    }

    @Test
    public void plantsAreSearchedOpenedAndShownFullSize() throws Exception {
        HomePageActivity home = startApp();
        openSection(home, 4);
        // The plant grid has no subtitle row and is sorted by name, whereas the bundled order is
        // Tulsi, Neem, Ashwagandha, Turmeric, Amla.
        assertEquals(Arrays.asList("Amla", "Ashwagandha", "Neem", "Tulsi", "Turmeric"),
                waitForRows(home, R.id.gvShocase, 5));
        // The upper-case query still matches Tulsi, so the filter ignores case. Turmeric does not
        // contain "tul", so exactly one plant remains.
        search(home, "TUL");
        assertEquals(Arrays.asList("Tulsi"), waitForRows(home, R.id.gvShocase, 1));

        assertEquals(Arrays.asList("• Holy basil: its leaves are taken for coughs, colds and fever."),
                Arrays.asList(details(home, R.id.gvShocase, 0, "Tulsi")));

        View full = home.findViewById(R.id.tvFull);
        // Tries each way of closing the full image in turn: the close icon, a tap on the
        // transparent backdrop, and Back, which 0 stands for. Each one must hide the image, the
        // backdrop and the close icon.
        for (int closer : new int[]{R.id.ivClose, R.id.llTransparant, 0}) {
            home.findViewById(R.id.ivShowCase).performClick();
            assertTrue(full.isShown() && home.findViewById(R.id.llTransparant).isShown());
            if (closer == 0) {
                home.onBackPressed();
            } else {
                home.findViewById(closer).performClick();
            }
            assertEquals(View.GONE, full.getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.llTransparant).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.ivClose).getVisibility());
        }
        // None of the three closes left the details screen. In particular, Back closed only the
        // image.
        assertEquals("Tulsi", text(home, R.id.tvTitle));

        home.findViewById(R.id.ivShowCase).performClick();
        idle();
        // Finger 0 goes down at x 100, and finger 1 joins at x 200, a gap of 100. The gap grows to
        // 200 and then to 300 before finger 1 lifts, and the resulting scale must be 1.5.
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // Shifting the index 1 into the action bits marks pointer 1 as the one going down. The
        // matching ACTION_POINTER_UP uses the same shift.
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 250));
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 300));
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 300));
        assertEquals(1.5f, full.getScaleX(), 0.01f);
        // With one finger left, a move from x 0 to x 40 must shift the view by exactly 40 along x.
        // y never changes because touch fixes it at 200.
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0));
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40));
        full.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40));
        assertEquals(40f, full.getTranslationX(), 0f);
    }

    /**
     * A touch event with one finger at each x, all at the same height.
     */
    private static MotionEvent touch(int action, float... xs) {
        // Pointer ids equal their indexes, so index 1 in the action bits and pointer id 1 refer to
        // the same finger.
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = xs[i];
            places[i].y = 200;
        }
        // The arguments are: down time 0, the current uptime as event time, no meta or button
        // state, precision 1 on both axes, device 0, no edge flags, the touchscreen as source, and
        // no flags.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, fingers, places, 0, 0,
                1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void curesAreSearchedByTitleAndShowTheirRowsFolded() throws Exception {
        HomePageActivity home = startApp();
        openSection(home, 5);
        assertEquals(Arrays.asList("Ayurvedic cures", "Common cold", "Headache", "Indigestion", "Sore throat"),
                waitForRows(home, R.id.plxLv, 5));
        // Only the title Common cold matches, leaving the subtitle and one row, hence two rows.
        search(home, "cold");
        waitForRows(home, R.id.plxLv, 2);
        assertEquals(Arrays.asList("• Drink warm water with a pinch of dry ginger through the day.",
                "• Take a spoon of honey with tulsi juice twice a day."),
                Arrays.asList(details(home, 1, "Common cold")));
    }

    @Test
    public void helpListsItsLinesAndTheThirdOpensAFeedbackMail() throws Exception {
        HomePageActivity home = startApp();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        idleFor(1000);
        assertEquals(3, waitForRows(home, R.id.lvHelp, 3).size());
        // Row 2, the third help line, must start a chooser that wraps an ACTION_SENDTO intent.
        // getNextStartedActivity takes that intent from the shadow.
        tapRow(list(home, R.id.lvHelp), 2);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a mailto URI, and its scheme-specific part is the address alone.
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
    }
}
