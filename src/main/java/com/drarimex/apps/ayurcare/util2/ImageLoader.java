package com.drarimex.apps.ayurcare.util2;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.b.g_2;

public class ImageLoader {

    /**
     * The context parameter is not used here; only the URL and view are passed on.
     */
    public static void loadImage(Context context, ImageView imageView, String fullImageUrl) {
        g_2
                .a().a(fullImageUrl, imageView);
    }
}
