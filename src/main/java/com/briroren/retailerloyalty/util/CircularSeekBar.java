/*
 * Draws a grey ring and, over it, an arc whose length is progress as a share of max. The arc
 * starts at the top and runs clockwise. The setters store a value and call invalidate, so the next
 * onDraw repaints with it. onDraw reads the stroke width from the track paint and reuses one
 * RectF, so a frame allocates nothing.
 */
package com.briroren.retailerloyalty.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows progress out of max as a coloured arc over a grey track.
 */
public class CircularSeekBar extends View {
    private float max = 100f;
    private float progress = 0f;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels, for example 12 px at density 2. Both paints use
        // the same width, so the arc covers the track exactly.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(0xFFFFC107);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view. A 12 px stroke on a
        // 200 px view gives bounds from 6 to 194. A view that is not square draws an oval.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, track);
        // A max of zero or less draws no arc instead of dividing by zero. Progress above max is
        // clamped: 25 of 100 sweeps 90 degrees, and 150 of 100 sweeps the full 360.
        float sweep = max <= 0 ? 0 : 360f * Math.min(progress, max) / max;
        // An angle of -90 degrees starts the arc at twelve o'clock.
        canvas.drawArc(bounds, -90, sweep, false, arc);
    }
}
