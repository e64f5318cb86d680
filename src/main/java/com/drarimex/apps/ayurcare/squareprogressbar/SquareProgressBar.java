/*
 * Compound progress widget that inflates a layout holding a square progress view and a percent
 * text view, then forwards progress, color, stroke width and text style to the square view. The
 * only state it keeps itself is the showPercent flag, which decides whether the text's opacity
 * follows the progress value or stays fully opaque; setting that flag re-applies the current
 * progress so the change shows at once.
 */
package com.drarimex.apps.ayurcare.squareprogressbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.squareprogressbar.utils.DimensionUtils;
import com.drarimex.apps.ayurcare.squareprogressbar.utils.PercentStyle;

public class SquareProgressBar extends RelativeLayout {
    /**
     * Found by id in the inflated layout; if the layout lacks the sqPB id this is null and the
     * first call that uses it fails.
     */
    private final SquareProgressView progressView;
    private boolean showPercent = false;
    private TextView percentText;

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true adds the layout's children straight into this
        // RelativeLayout, so findViewById below can find them.
        inflater.inflate(R.layout.progressbarview, this,true);

        progressView = (SquareProgressView) findViewById(R.id.sqPB);
        percentText = (TextView) findViewById(R.id.tvPercent);
        // Moves the progress stroke above the percent text in drawing order, so the stroke is
        // painted over the text where they overlap.
        progressView.bringToFront();
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.progressbarview, this,true);

        progressView = (SquareProgressView) findViewById(R.id.sqPB) ;
        percentText = (TextView) findViewById(R.id.tvPercent);
        progressView.bringToFront();
    }

    /**
     * With showPercent on, text opacity follows progress: 50 gives alpha 0.5.
     * With it off, the text is fully opaque.
     */
    public void setProgress(double progress){
        this.progressView.setProgress(progress);
        if (showPercent){
            // The cast truncates, so 42.9 gives alpha 0.42; values above 100 give alpha above 1.
            setOpacity((int) progress);
        } else {
            setOpacity(100);
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the context resources
     * before passing it on.
     */
    public void setHoloColor(int colorRes) {
        this.progressView.setColor(getContext().getResources().getColor(colorRes));
    }

    public void setColor(String hexColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        this.progressView.setColor(Color.parseColor(hexColor));
    }

    public void setWidth(int valueInDp) {
        // The text padding equals the stroke width, so the percent text is kept inside the stroke
        // on every side; at 10 dp on a 2x density screen that is 20 px.
        int paddingInPx = DimensionUtils.dpToPx(valueInDp,getContext());
        percentText.setPadding(paddingInPx,paddingInPx,paddingInPx,paddingInPx);
        this.progressView.setWidthInDp(valueInDp);
    }

    private void setOpacity(int valueInPercent) {
        // Maps a 0 to 100 percent value onto the 0 to 1 alpha range.
        percentText.setAlpha(valueInPercent / 100f);
    }

    public void setOpacity(boolean show){
        showPercent = show;
        // Re-applies the current progress so the new flag takes effect on the text alpha without
        // waiting for the next progress update.
        setProgress(this.progressView.getProgress());
    }

    public void setPercentStyle (PercentStyle pStyle){
        this.progressView.setPercentStyle(pStyle);

    }

    public PercentStyle getPercentStyle(){
        return this.progressView.getPercentStyle();

    }

}
