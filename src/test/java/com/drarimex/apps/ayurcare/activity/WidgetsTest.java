/*
 * Builds a LoginActivity with Robolectric and checks the custom font and the square progress bar.
 * The splash name view and a freshly created RobotoTextview must both use the one Typeface held in
 * FontCache.typefaceCache. A SquareProgressBar at 50 percent must draw its percent text and its
 * outline on a canvas that Robolectric's legacy canvas shadow records.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.robotofonts.FontCache;
import com.drarimex.apps.ayurcare.robotofonts.RobotoTextview;
import com.drarimex.apps.ayurcare.squareprogressbar.SquareProgressBar;
import com.drarimex.apps.ayurcare.squareprogressbar.SquareProgressView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * Job 14: the app's font and the square progress bar.
 */
public class WidgetsTest extends AppTestBase {

    @Test
    public void theSplashNameIsDrawnInTheAssetFontLoadedOnce() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The name view is found by position: the second child of the root frame under content.
        ViewGroup frame = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        TextView name = (TextView) frame.getChildAt(1);
        assertEquals("AyurCare", name.getText().toString());
        Typeface font = FontCache.typefaceCache.get(login.getString(R.string.Roboto_Light));
        assertNotNull(font);
        // assertSame means the cache hands out one Typeface object instead of loading the asset
        // again.
        assertSame(font, name.getTypeface());
        assertSame(font, new RobotoTextview(login).getTypeface());
    }

    @Test
    public void squareProgressBarDrawsItsProgressAndPercentText() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SquareProgressBar bar = new SquareProgressBar(login, null);
        bar.setWidth(4);
        bar.setOpacity(true);
        bar.setProgress(50);
        // The bar's width setting shows up as the left padding of its percent text.
        assertEquals(4, bar.findViewById(R.id.tvPercent).getPaddingLeft());

        SquareProgressView square = (SquareProgressView) bar.findViewById(R.id.sqPB);
        square.setShowProgress(true);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        square.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        // Event 0 is the first text drawn on the canvas, and it must read 50%.
        assertEquals("50%", drawn.getDrawnTextEvent(0).text);
        // 50% of a 200 by 100 square: the top's right half, the right edge, half the bottom.
        assertEquals(3, drawn.getPathPaintHistoryCount());
    }
}
