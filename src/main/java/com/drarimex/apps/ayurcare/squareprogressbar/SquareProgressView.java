/*
 * Custom view that draws progress as a stroke along the view's rectangular border, starting at the
 * middle of the top edge and running clockwise through the right, bottom and left edges back to
 * the start. A progress of 0 to 100 is mapped onto the full perimeter in onDraw, which fills whole
 * edges while enough length remains and draws the remainder as a partial edge. Outline, start tick
 * and percent text are optional layers drawn first, each switched by a setter that invalidates the
 * view. onDraw stores the canvas in a field that the private draw helpers use, so those helpers
 * are only valid during a draw pass.
 */
package com.drarimex.apps.ayurcare.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.squareprogressbar.utils.DimensionUtils;
import com.drarimex.apps.ayurcare.squareprogressbar.utils.PercentStyle;

import java.text.DecimalFormat;

/**
 *
 * A Square Progress View shows the progress of a certain process.
 *
 */
public class SquareProgressView extends View {

    /**
     * Percent of the perimeter to fill; 100 covers the whole border, and the value is not clamped.
     */
    private double progress;
    /**
     * Stroke width in dp; it starts at 0, which Android draws as a one-pixel hairline until
     * setWidthInDp is called.
     */
    private float strokeWidthDp = 0;
    private float strokeWidthPx = 0;
    /**
     * Holds the canvas of the draw pass in progress so drawOutline, drawStartLine and
     * drawPercentText can reach it; it is null before the first onDraw.
     */
    private Canvas canvas;
    private boolean outline = false;
    private boolean startline = false;
    private boolean showProgress = false;
    private PercentStyle percentStyle = new PercentStyle(Paint.Align.CENTER,150,true);

    /**
     * Paints for the progress stroke, the outline and start tick, and the percent text; they are
     * reused on every draw rather than created per frame.
     */
    private final Paint progressPaint = new Paint();
    private final Paint borderPaint;
    private final Paint textPaint;

    public SquareProgressView(Context context) {
        super(context);
        progressPaint.setColor(context.getResources().getColor(R.color.White));
        progressPaint.setStrokeWidth(DimensionUtils.dpToPx(this.strokeWidthDp,getContext()));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setColor(context.getResources().getColor(android.R.color.black));
        // This constructor gives the border a 4 px stroke, while the two attribute constructors
        // below use 1 px.
        borderPaint.setStrokeWidth(2f * 2);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);


        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(android.R.color.black));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(context.getResources().getColor(R.color.White));
        progressPaint.setStrokeWidth(DimensionUtils.dpToPx(this.strokeWidthDp,getContext()));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setColor(context.getResources().getColor(android.R.color.black));
        borderPaint.setStrokeWidth(1f);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(android.R.color.black));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
    }

    public SquareProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressPaint.setColor(context.getResources().getColor(R.color.White));
        progressPaint.setStrokeWidth(DimensionUtils.dpToPx(this.strokeWidthDp,getContext()));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setColor(context.getResources().getColor(android.R.color.black));
        borderPaint.setStrokeWidth(1f);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(android.R.color.black));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Must be assigned before the helpers below run, since they read the field rather than
        // take the canvas as an argument.
        this.canvas = canvas;
        super.onDraw(canvas);

        // Converted on every draw so a width set through setWidthInDp is picked up at the next
        // frame.
        this.strokeWidthPx = DimensionUtils.dpToPx(strokeWidthDp, getContext());
        // length of the progress along the square's perimeter
        float progressForView = ((canvas.getWidth() + canvas.getHeight()
                + canvas.getHeight() + canvas.getWidth()) / 100.0F)
                * Float.valueOf(String.valueOf(progress));
        // Integer division before widening, so a width of 201 gives a start point of 100. Example
        // for a 200 by 100 view at progress 50: the perimeter is 600, so 300 px are drawn: the
        // top-right half (100), the right edge (100), and 100 px of the bottom edge.
        float middleOfTheScreenWidth = canvas.getWidth() / 2;

        if (outline){
            drawOutline();
        }

        if (isStartline()){
            drawStartLine();
        }

        if (showProgress){
            drawPercentText(percentStyle);
        }

        Path path = new Path();

        // Each nested level subtracts the length of a fully drawn edge and passes the rest to the
        // next edge clockwise; the first level that does not exceed its edge draws a partial line
        // instead.
        if (progressForView > middleOfTheScreenWidth) {
            drawTopEdge(canvas);
            progressForView -= middleOfTheScreenWidth;

            if (progressForView > canvas.getHeight()) {
                drawRightEdge(canvas);
                progressForView -= canvas.getHeight();

                if (progressForView > canvas.getWidth()) {
                    drawBottomEdge(canvas);
                    progressForView -= canvas.getWidth();

                    if (progressForView > canvas.getHeight()) {
                        drawLeftEdge(canvas);
                        progressForView -= canvas.getHeight();

                        // At exactly 100 the remainder equals half the width, so the whole left
                        // half of the top edge is drawn; this is an exact float comparison.
                        if (progressForView == middleOfTheScreenWidth) {
                            drawHalfTopEdge(canvas);
                        } else {
                            // Partial top-left run that starts just past the left stroke and grows
                            // rightward by the remaining length.
                            path.moveTo(strokeWidthPx, strokeWidthPx / 2);// half top
                            path.lineTo(progressForView + strokeWidthPx, strokeWidthPx / 2);
                            canvas.drawPath(path, progressPaint);
                        }
                    } else {
                        // Partial left edge drawn upward from the bottom corner; the y coordinate
                        // falls as the remaining length grows.
                        path.moveTo(strokeWidthPx / 2, canvas.getHeight() - strokeWidthPx);
                        path.lineTo(strokeWidthPx / 2, canvas.getHeight() - progressForView);
                        canvas.drawPath(path, progressPaint);
                    }

                } else {
                    // Partial bottom edge drawn leftward from the right corner, ending remaining
                    // length from the right side.
                    path.moveTo(canvas.getWidth()-strokeWidthPx, canvas.getHeight() - strokeWidthPx / 2);
                    path.lineTo(canvas.getWidth()-progressForView, canvas.getHeight() - strokeWidthPx / 2);
                    canvas.drawPath(path, progressPaint);
                }

            } else {
                // Partial right edge drawn downward; each line is inset by half the stroke width
                // so the stroke lies inside the view bounds.
                path.moveTo(canvas.getWidth() - strokeWidthPx / 2, strokeWidthPx);
                path.lineTo(canvas.getWidth() - strokeWidthPx / 2, progressForView + strokeWidthPx);
                canvas.drawPath(path, progressPaint);
            }

        } else {
            // Below half the width, only part of the top-right half is drawn, starting from the
            // top center.
            path.moveTo(middleOfTheScreenWidth, strokeWidthPx / 2);
            path.lineTo(progressForView + middleOfTheScreenWidth, strokeWidthPx / 2);
            canvas.drawPath(path, progressPaint);
        }

    }



    /**
     * Draws a short vertical tick at the top center, as long as the stroke is wide, marking where
     * progress starts.
     */
    private void drawStartLine() {
        Path path = new Path();
        path.moveTo(canvas.getWidth() / 2, 0);// half top
        path.lineTo(canvas.getWidth() / 2, strokeWidthPx);
        canvas.drawPath(path, borderPaint);
    }

    /**
     * Traces the full rectangle of the view with the border paint, independent of the progress
     * value.
     */
    private void drawOutline() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(canvas.getWidth(), 0);
        path.lineTo(canvas.getWidth(),canvas.getHeight());
        path.lineTo(0,canvas.getHeight());
        path.lineTo(0,0);
        canvas.drawPath(path, borderPaint);
    }


    /**
     * Fills the top-right half; it runs past the right edge by the stroke width so the corner
     * joins the right edge without a gap.
     */
    public void drawTopEdge(Canvas canvas) {
        Path path = new Path();
        path.moveTo(canvas.getWidth() / 2, strokeWidthPx / 2);// half top
        path.lineTo(canvas.getWidth()+strokeWidthPx , strokeWidthPx / 2);
        canvas.drawPath(path, progressPaint);
    }

    /**
     * The right edge starts one stroke width down so it does not overlap the top stroke at the
     * corner.
     */
    public void drawRightEdge(Canvas canvas) {
        Path path = new Path();
        path.moveTo(canvas.getWidth() - strokeWidthPx / 2, strokeWidthPx);
        path.lineTo(canvas.getWidth() - strokeWidthPx / 2, canvas.getHeight());
        canvas.drawPath(path, progressPaint);
    }

    /**
     * Runs from just left of the right stroke to the left side of the view.
     */
    public void drawBottomEdge(Canvas canvas) {
        Path path = new Path();
        path.moveTo(canvas.getWidth() - strokeWidthPx, canvas.getHeight() - strokeWidthPx / 2);
        path.lineTo(0, canvas.getHeight() - strokeWidthPx / 2);
        canvas.drawPath(path, progressPaint);
    }

    /**
     * Runs from just above the bottom stroke up to the top of the view.
     */
    public void drawLeftEdge(Canvas canvas) {
        Path path = new Path();
        path.moveTo(strokeWidthPx / 2, canvas.getHeight() - strokeWidthPx);
        path.lineTo(strokeWidthPx / 2, 0);
        canvas.drawPath(path, progressPaint);
    }

    /**
     * Fills the top-left half from just past the left stroke to the center where progress began.
     */
    public void drawHalfTopEdge(Canvas canvas) {
        Path path = new Path();
        path.moveTo(strokeWidthPx, strokeWidthPx / 2);// half top
        path.lineTo(canvas.getWidth() / 2, strokeWidthPx / 2);
        canvas.drawPath(path, progressPaint);
    }

    /**
     * @return progress
     */
    public double getProgress() {
        return this.progress;
    }

    /**
     * Set the current progress.
     *
     * @param progress
     */
    public void setProgress(double progress) {
        // Triggers a redraw, so the new value appears at the next frame; any double is stored,
        // including values outside 0 to 100.
        this.progress = progress;
        invalidate();
    }

    /**
     * Set the Progressbar color
     *
     * @param color
     */
    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Get the Width of the ProgressBar in dp
     *
     * @return the Width of the StrokeWidth in dp
     */
    public float getWidthInDp() {
        return this.strokeWidthDp;
    }

    /**
     * Set the Width of the ProgressBar in dp
     *
     * @param strokeWidth in Dp
     */
    public void setWidthInDp(int strokeWidth) {
        // Updates the stored dp value and the paint together, so the paint width and the offsets
        // used in onDraw agree.
        this.strokeWidthDp = strokeWidth;
        progressPaint.setStrokeWidth(DimensionUtils.dpToPx(this.strokeWidthDp, getContext()));
        invalidate();
    }

    public void setOutline(boolean outline) {
        this.outline = outline;
        invalidate();
    }


    public boolean isStartline() {
        return startline;
    }

    public void setStartline(boolean startline) {
        this.startline = startline;
        invalidate();
    }

    private void drawPercentText(PercentStyle pStyle) {

        textPaint.setTextAlign(pStyle.getAlign());
        // A text size of 0 means auto: integer math gives 40 for a 100 px high view, and 36 for 95
        // px, since 95 / 10 is 9.
        if (pStyle.getTextSize() == 0) {
            textPaint.setTextSize(canvas.getHeight() / 10 * 4);
        } else {
            textPaint.setTextSize(pStyle.getTextSize());
        }

        // Formats with no decimals, rounding half to even, so 42.5 shows as "42" and 43.5 as "44".
        DecimalFormat df = new DecimalFormat("###");
        String curProgress = df.format(getProgress());
        String finalString = pStyle.isShowPercentSign() ? curProgress + "%" : curProgress;


        // The baseline is placed so the text is vertically centered: ascent is negative, so
        // subtracting half of descent plus ascent moves the baseline below the center line.
        canvas.drawText(finalString, canvas.getWidth() / 2, (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint
                .ascent()) / 2)), textPaint);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        invalidate();
    }

    public void setPercentStyle(PercentStyle pStyle) {
        this.percentStyle = pStyle;
        invalidate();
    }

    public PercentStyle getPercentStyle() {
        return this.percentStyle;
    }


}
