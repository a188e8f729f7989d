package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/**
 * Part of the MPAndroidChart stand-in (not served by any registry; not rebuilt): what LineChart and
 * PieChart share: the data, the no-data text, the description, the legend, the extra offsets
 * and the entry animation (values grow from 0 to full height).
 */
public abstract class Chart<T> extends View {
    protected T mData;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    /**
     * Starts empty, so a chart without data shows nothing until setNoDataText is called;
     * MPAndroidChart starts with a default message.
     */
    private String mNoDataText = "";
    private final float[] mExtraOffsets = new float[4];

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** Ranges are worked out from the data at each drawing, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Extra space (dp) around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            mPhaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected abstract boolean hasData();

    /** Draws the data inside the given area. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The legend's colours and labels. */
    protected abstract int[] legendColors();

    protected abstract String[] legendLabels();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        if (!hasData()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setTextSize(sp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
        drawChart(canvas, content);
        mPaint.setStyle(Paint.Style.FILL);
        if (mLegend.isEnabled()) {
            drawLegend(canvas, content);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(sp(8));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right, content.bottom - dp(2), mPaint);
        }
    }

    private void drawLegend(Canvas canvas, RectF content) {
        int[] colors = legendColors();
        String[] labels = legendLabels();
        mPaint.setTextSize(sp(10));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8), gap = dp(6), line = sp(10) + dp(4);
        // Only a bottom row or a top-right column exists here; MPAndroidChart's Legend offers
        // further alignments, orientations and directions.
        boolean column = mLegend.isTopRightColumn();
        // The legend is drawn inside the content area over the chart, not given room of its own as
        // MPAndroidChart does when it works out its offsets.
        float x = content.left, y = column ? content.top + line : content.bottom - dp(2);
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i] == null ? "" : labels[i];
            float w = box + gap + mPaint.measureText(label);
            if (column) {
                x = content.right - w;
            }
            mPaint.setColor(colors[i]);
            canvas.drawRect(x, y - box, x + box, y, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x + box + gap, y, mPaint);
            if (column) {
                y += line;
            } else {
                x += w + gap * 2;
            }
        }
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    protected static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
