package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;

import java.util.List;

/**
 * Jobs 1 and 2: the splash opens the home page. README's start command runs this class and reads
 * what it prints.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashOpensTheHomePageWithBannersFromTheDatabase() throws Exception {
        HomePageActivity home = startApp();

        ListView drawer = list(home, R.id.ndLeft);
        List<String> sections = rows(drawer);
        List<String> banners = rows(list(home, R.id.list_view));
        System.out.println("Title: " + home.getActionBar().getTitle());
        System.out.println("Drawer: " + sections);
        System.out.println("Banners: " + banners);

        assertEquals("Home Desk", home.getActionBar().getTitle());
        assertEquals(6, sections.size());
        assertEquals(5, banners.size());
    }
}
