/*
 * Sets up process-wide services once, when the application is created, ahead of any activity.
 * After logging an init event, it initialises preferences and ensures the database exists. It then
 * gives the shared DatabaseManager a fresh DatabaseHelper and configures the ImageLoader singleton
 * that fragments use to show images.
 */
package com.drarimex.apps.ayurcare.activity.ui.core;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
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
        // Runs before the helper is created, so DatabaseManager is only handed a helper once
        // ensureDatabase has returned.
        DatabaseInstaller.ensureDatabase(getApplicationContext());
        DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
        DatabaseManager.initialize(helper);
        initImageLoader();
    }

    /**
     * CoreFragment.loadImage also calls ImageLoader.getInstance(), so this runs in
     * Application.onCreate, ahead of every fragment.
     */
    private void initImageLoader() {
        // Bitmaps decode as RGB_565 and are downsampled by whole-number factors. Images are kept
        // on disk but not in memory, and each display waits 100 ms before loading.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(false)
                .delayBeforeLoading(100)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .build();

        // Disk-cached images are limited to 480 by 800 before saving and named by the MD5 of their
        // URL. Decoding uses a pool of five threads, and only one size per image is held in the
        // memory cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .diskCacheExtraOptions(480, 800, null)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .denyCacheImageMultipleSizesInMemory()
                .threadPoolSize(5)
                .build();

        ImageLoader.getInstance().init(config);
        // Must follow init, since it acts on the configured singleton; it tells the loader to
        // handle slow network conditions.
        ImageLoader.getInstance().handleSlowNetwork(true);
    }
}
