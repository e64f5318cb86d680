/*
 * Passes an image URL and target view to the Universal Image Loader singleton, which must be
 * initialized before this is called.
 */
package com.drarimex.apps.ayurcare.util2;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String fullImageUrl) {
        com.nostra13.universalimageloader.core.ImageLoader
                .getInstance().displayImage(fullImageUrl, imageView);
    }
}
