/*
 * Draws the foreground drawable only inside a vertical band between markStart and markEnd, each
 * scaled against max across the view's width. The thumb drawable only sets the measured height and
 * is not drawn here. setProgress stores its value and requests a redraw, while the mark setters
 * only store theirs, so a mark change appears at the next redraw, such as the one setProgress
 * triggers.
 */
package com.talvalia.repeater.ui.widget;

import TeldaTor.Repeater.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class MarkSeekbar extends View {

    private Drawable foreground;
    private Drawable thumb;

    private int max = 100;

    private int progress;

    private int markStart;

    private int markEnd;

    public MarkSeekbar(Context context) {
        super(context);
    }

    public MarkSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled after the two drawables are read so it can be reused.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarkSeekbar);
        foreground = a.getDrawable(R.styleable.MarkSeekbar_foreground);
        thumb = a.getDrawable(R.styleable.MarkSeekbar_thumb);
        a.recycle();
    }

    public MarkSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed on; this constructor behaves like the two-argument one.
        this(context, attrs);
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    public void setForeground(Drawable foreground) {
        this.foreground = foreground;
    }

    public Drawable getThumb() {
        return thumb;
    }

    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;

        invalidate();
    }

    public int getMarkStart() {
        return markStart;
    }

    public void setMarkStart(int markStart) {
        this.markStart = markStart;
    }

    public int getMarkEnd() {
        return markEnd;
    }

    public void setMarkEnd(int markEnd) {
        this.markEnd = markEnd;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: width comes from the background's intrinsic width and
        // height from the thumb's, each 0 when that drawable is missing.
        int maxHeight = thumb == null ? 0 : thumb.getIntrinsicHeight();

        setMeasuredDimension(getBackground() != null ? getBackground().getIntrinsicWidth()
                : 0, maxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Drawing is skipped only when both marks are 0 or below, for example markStart 0 and
        // markEnd 0.
        if (foreground != null && (markStart > 0 || markEnd > 0 || markEnd > markStart)) {

            // save and restore keep the clip from affecting anything drawn after this block.
            canvas.save();
            canvas.clipRect(progressToX(markStart), 0, progressToX(markEnd), height);
            // The drawable covers the whole view, so only the part inside the clip shows.
            foreground.setBounds(0, 0, width, height);
            foreground.draw(canvas);
            canvas.restore();
        }
    }

    private float progressToX(int progress) {
        // Multiplying by 1f forces float division, e.g. progress 25, max 100 and width 400 give
        // 0.25 * 400 = 100 px; with integer division the result would be 0.
        return (progress * 1f / max) * getWidth();
    }


}
