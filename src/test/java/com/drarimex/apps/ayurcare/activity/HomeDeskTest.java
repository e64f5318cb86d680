/*
 * Exercises the home desk list under Robolectric. It checks that the five banners each come from a
 * different bundled table, matched by the image file name at the end of each banner's URL. Tapping
 * a banner unfolds its details, and Back folds them again without finishing the activity. It also
 * checks that the loading overlay goes away even when the list fills while the activity is
 * stopped, and that banner images go through the universal image loader while the placeholder
 * drawable stays in place. The tests share only the static TITLES map, and each one starts the app
 * itself.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.drarimex.apps.ayurcare.bean.Banner;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.UnfoldableView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 3 and 13: the home desk's banners and their images.
 */
public class HomeDeskTest extends AppTestBase {

    /**
     * The bundled titles of each table, by the banner image of its type.
     */
    private static final Map<String, List<String>> TITLES = new HashMap<>();

    static {
        // Each key is the last path segment of a banner image URL. A banner whose file is not a
        // key makes TITLES.get return null, so the contains check throws instead of failing with
        // the message.
        TITLES.put("ayur_cure_bnner.png", Arrays.asList("Common cold", "Indigestion", "Headache", "Sore throat"));
        TITLES.put("ayur_beauty_bnner.png", Arrays.asList("Glowing skin", "Dry skin", "Hair fall", "Dandruff"));
        TITLES.put("ayur_diet_bnner.png", Arrays.asList("Morning routine", "Balanced lunch", "Light dinner"));
        TITLES.put("ayur_slim_bnner.png", Arrays.asList("Warm water", "Honey and lemon", "Brisk walk"));
        TITLES.put("ayur_plant_bnner.png", Arrays.asList("Tulsi", "Neem", "Ashwagandha", "Turmeric", "Amla"));
    }

    /**
     * getChildAt counts only the row views the list currently holds, so row must be one that is
     * laid out. The Banner shown in that row is read back from the image view's tag.
     */
    private static ImageView image(ListView desk, int row) {
        return (ImageView) desk.getChildAt(row).findViewById(R.id.list_item_image);
    }

    /**
     * The loading overlay that the home desk's screen lays over its list.
     */
    private static View loader(HomePageActivity home) {
        // The overlay is reached purely by position: the second child of the first child of
        // flContantMain. Reordering that layout breaks every test that calls this.
        return ((ViewGroup) ((ViewGroup) home.findViewById(R.id.flContantMain)).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void bannersComeOneFromEachTableAndUnfoldIntoTheirDetails() throws Exception {
        HomePageActivity home = startApp();
        // The overlay must already be GONE once startApp returns, so the desk has loaded by then.
        assertEquals("loader", View.GONE, loader(home).getVisibility());
        ListView desk = list(home, R.id.list_view);
        Map<String, String> shown = new HashMap<>();
        for (int row = 0; row < 5; row++) {
            Banner banner = (Banner) image(desk, row).getTag();
            // For a URL ending in /img/ayur_cure_bnner.png, lastIndexOf('/') finds the last slash
            // and substring keeps ayur_cure_bnner.png. A URL with no slash gives -1 + 1 = 0, so
            // the whole string is kept.
            String file = banner.getImageUrl().substring(banner.getImageUrl().lastIndexOf('/') + 1);
            assertTrue(file + " " + banner.getTitle(), TITLES.get(file).contains(banner.getTitle()));
            shown.put(file, banner.getTitle());
        }
        // shown.put overwrites by file name, so two banners from one table would leave some key
        // missing. Equal key sets therefore mean exactly one banner per table.
        assertEquals(TITLES.keySet(), shown.keySet());

        View interceptor = home.findViewById(R.id.touch_interceptor_view);
        View details = home.findViewById(R.id.details_layout);
        UnfoldableView unfoldable = (UnfoldableView) home.findViewById(R.id.unfoldable_view);
        Banner first = (Banner) image(desk, 0).getTag();
        // While the unfold runs, the interceptor is clickable so it swallows taps. The details
        // must already be visible and filled with the tapped banner's title and a text longer than
        // ten characters.
        image(desk, 0).performClick();
        assertTrue(unfoldable.isUnfolding() && interceptor.isClickable());
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(first.getTitle(), text(home, R.id.details_title));
        assertTrue(text(home, R.id.details_text).length() > 10);
        // After one second of idle time the unfold has ended, and the interceptor lets taps
        // through again.
        idleFor(1000);
        assertTrue(unfoldable.isUnfolded());
        assertFalse(interceptor.isClickable());

        // Back on the unfolded details folds them instead of leaving. The interceptor blocks taps
        // again during the fold, and afterwards the details are INVISIBLE rather than GONE.
        home.onBackPressed();
        assertTrue(interceptor.isClickable());
        idleFor(1000);
        assertFalse(interceptor.isClickable() || unfoldable.isUnfolded());
        assertEquals(View.INVISIBLE, details.getVisibility());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theLoaderGoesWhenTheDeskLoadsWhileTheAppIsInTheBackground() throws Exception {
        // The paused executor holds all AsyncTask work until runAll. That keeps the overlay
        // VISIBLE after setup and lets the load finish only after the activity has been stopped.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        ActivityController<HomePageActivity> controller =
                Robolectric.buildActivity(HomePageActivity.class, runSplash()).setup();
        HomePageActivity home = controller.get();
        View loader = loader(home);
        assertEquals(View.VISIBLE, loader.getVisibility());
        // As a phone stops an activity: its window is hidden until the activity starts again.
        controller.pause().stop();
        home.getWindow().getDecorView().setVisibility(View.INVISIBLE);
        // runAll releases the queued load while the window is hidden. waitFor then polls until the
        // list reports five rows.
        tasks.runAll();
        waitFor(() -> rows(list(home, R.id.list_view)).size() == 5);
        home.getWindow().getDecorView().setVisibility(View.VISIBLE);
        controller.start().resume();
        // This passes only if the overlay is hidden at some point between the load ending behind a
        // hidden window and the activity being resumed.
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void imagesGoThroughTheImageLoaderAndThePlaceholderStays() throws Exception {
        HomePageActivity home = startApp();
        ImageView banner = image(list(home, R.id.list_view), 0);
        assertTrue(ImageLoader.getInstance().isInited());
        // The image loader works on its own threads, outside Robolectric's looper, so real time is
        // slept before idle runs what they posted back.
        Thread.sleep(1500);
        idle();
        // The loader keys a view by the image URI followed by the target size, which is why the
        // check is startsWith and not equals.
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(banner)
                .startsWith(((Banner) banner.getTag()).getImageUrl()));
        // After the wait the view still holds the drawable made from the placeholder resource, so
        // no loaded bitmap has replaced it.
        assertEquals(R.drawable.empty_rectangle_background,
                shadowOf(banner.getDrawable()).getCreatedFromResId());
    }
}
