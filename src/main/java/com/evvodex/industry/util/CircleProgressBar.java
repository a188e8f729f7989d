/*
 * Draws a percentage ring scaled to the view. Each onDraw derives the stroke width from the view's
 * smaller side. It insets the oval by half the stroke so the ring stays inside the bounds, paints
 * the full grey circle, then paints the progress arc over it. setProgress and setSecondColor store
 * their value and call invalidate, so the next draw uses it.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage: a grey full circle with the progress arc (setSecondColor) drawn
 * clockwise from the top; progress over 100 draws the full ring.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int firstColor = Color.parseColor("#E5E5E5");
    private int secondColor = Color.parseColor("#2890FD");
    private int progress;

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setSecondColor(int color) {
        this.secondColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, with a minimum of 2px; a 200x160 view gets a
        // 16px stroke.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(firstColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(secondColor);
        // Progress is clamped to 0..100 and converted to degrees starting at -90, the top: 25
        // sweeps 90 degrees, and a negative value draws no arc.
        canvas.drawArc(oval, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100f, false, paint);
    }
}
