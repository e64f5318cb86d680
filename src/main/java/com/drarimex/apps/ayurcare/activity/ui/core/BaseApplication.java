package com.drarimex.apps.ayurcare.activity.ui.core;

import android.app.Application;
import android.graphics.Bitmap;

import com.a.a.b.a.e;
import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.a.a.b.j;
import com.drarimex.apps.ayurcare.database.connection.DatabaseHelper;
import com.drarimex.apps.ayurcare.database.connection.DatabaseManager;
import com.drarimex.apps.ayurcare.database.setup.DatabaseInstaller;
import com.drarimex.apps.ayurcare.preferences.PreferenceStore;
import com.drarimex.apps.ayurcare.util2.AppUtils;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.trackEvent(getClass().getName(), "Application init called");
        PreferenceStore.init(getApplicationContext());
        // Runs once per process, before any activity. Preferences and the database are ready
        // before the helper and DatabaseManager are created.
        DatabaseInstaller.ensureDatabase(getApplicationContext());
        DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
        DatabaseManager.initialize(helper);
        initImageLoader();
    }

    /**
     * CoreFragment.loadImage also calls g_2.a(), so this runs in Application.onCreate, ahead of
     * every fragment.
     */
    private void initImageLoader() {
        d_2 options = new f_2()
                .a(Bitmap.Config.RGB_565)
                .a(e.IN_SAMPLE_INT)
                .a(false)
                .a(100)
                .a(Bitmap.Config.RGB_565)
                .b(true)
                .a();

        h config = new j(getApplicationContext())
                .a(options)
                .a(480, 800, null)
                .a(new com.a.a.a.b.a.c())
                .a()
                .a(5)
                .b();

        g_2.a().a(config);
        g_2.a().a(true);
    }
}
