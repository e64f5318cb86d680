/*
 * Caches typefaces loaded from app assets so each font file is read from disk only once per
 * process. The static map is keyed by asset path and filled lazily by the lookup method, which
 * widgets such as the custom text view call while they are built.
 */
package com.drarimex.apps.ayurcare.robotofonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    /**
     * Maps an asset path such as "fonts/x.ttf" to its loaded Typeface; entries are never removed,
     * so each font stays in memory for the life of the process.
     */
    public static Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface getTypeface(Context context, String typeFaceName) {
        Typeface typeFace = null;
        // A null or empty name skips the lookup and returns null, so callers must check for null
        // before applying the result.
        if (!TextUtils.isEmpty(typeFaceName)) {
            if (typefaceCache != null && typefaceCache.containsKey(typeFaceName))
                typeFace = typefaceCache.get(typeFaceName);
            else {
                // On a cache miss the font is read from the assets folder and stored under the
                // same key, so the next call with that name returns this instance.
                typeFace = Typeface.createFromAsset(context.getAssets(), typeFaceName);
                typefaceCache.put(typeFaceName, typeFace);
            }
        }
        return typeFace;
    }
}
