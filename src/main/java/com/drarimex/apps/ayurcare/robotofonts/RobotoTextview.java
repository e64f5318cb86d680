/*
 * Text view that applies a font from app assets as soon as it is built. All three constructors
 * call the same init step, which reads the styled attributes and then applies the typeface whose
 * asset path is held in the Roboto_Light string resource, loading it through FontCache so repeated
 * views share one instance.
 */
package com.drarimex.apps.ayurcare.robotofonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;

/**
 * Text view with custom font implementation.
 */
public class RobotoTextview extends TextView {

    public RobotoTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RobotoTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RobotoTextview(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // With the one-argument constructor, attrs is null, so the styled attributes come only
        // from the theme and defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RobotoTextView);
        if (null != typedArray) {
            typedArray.getResourceId(R.styleable.RobotoTextView_typeface, R.string.roboto_thin);

            // The typeface name is read as a string resource and used as an asset path; if the
            // lookup returns null, the view keeps its default font.
            Typeface typeface = FontCache.getTypeface(context, context.getString(R.string.Roboto_Light));
            if (null != typeface) {
                setTypeface(typeface);
            }
        }
        typedArray.recycle();
    }

}
