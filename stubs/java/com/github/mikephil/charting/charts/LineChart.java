package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (not served by any registry; not rebuilt): draws each
 * line of its LineData in the set's colours, with point circles, value labels and the x axis
 * labels from the axis formatter. zoom(scaleX, ...) multiplies the horizontal zoom (never below
 * 1x), moveViewToX sets the leftmost x in view, and a finger drags the view sideways.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private float mScaleX = 1f;
    private float mViewLeft;
    private float mLastTouchX;
    private float mXPerPixel;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** This chart zooms only through zoom(...), never by touch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart zooms only through zoom(...), never by touch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This chart zooms only through zoom(...), never by touch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Multiplies the horizontal zoom by scaleX, keeping it at least 1x (the whole line). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // scaleY and the point x, y are ignored: only the horizontal scale changes and the left
        // edge of the view stays put, whereas MPAndroidChart zooms both axes around the given
        // point.
        mScaleX = Math.max(1f, mScaleX * scaleX);
        invalidate();
    }

    public void moveViewToX(float xValue) {
        mViewLeft = xValue;
        invalidate();
    }

    @Override
    protected boolean hasData() {
        if (mData == null) {
            return false;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        yMax += (yMax - yMin) * 0.15f;
        if (yMax == yMin) {
            yMax = yMin + 1;
        }
        float labelHeight = sp(mXAxis.getTextSize()) + dp(4);
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF area = new RectF(content);
        if (xLabels) {
            if (bottom) {
                area.bottom -= labelHeight;
            } else {
                area.top += labelHeight;
            }
        }
        mPaint.setTextSize(sp(mAxisLeft.getTextSize()));
        float yLabelWidth = mPaint.measureText(format(yMax)) + dp(6);
        if (mAxisLeft.isDrawLabelsEnabled()) {
            area.left += yLabelWidth;
        }
        if (mAxisRight.isDrawLabelsEnabled()) {
            area.right -= yLabelWidth;
        }
        area.inset(dp(8), dp(8));

        float visible = Math.max((xMax - xMin) / mScaleX, 1e-3f);
        float left = Math.max(xMin, Math.min(mViewLeft, xMax - visible));
        mViewLeft = left;
        mXPerPixel = visible / area.width();
        float pxPerX = area.width() / visible;

        drawYAxes(canvas, area, yMin, yMax, yLabelWidth);
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas, area, left, visible, pxPerX, bottom, xLabels);
        }

        canvas.save();
        canvas.clipRect(area.left - dp(8), content.top, area.right + dp(8), area.bottom + dp(8));
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            float px = 0, py = 0;
            for (int i = 0; i < entries.size(); i++) {
                float x = area.left + (entries.get(i).getX() - left) * pxPerX;
                float y = area.bottom - (entries.get(i).getY() * mPhaseY - yMin) / (yMax - yMin) * area.height();
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points lie halfway across, each at the height of its own end
                    // point; MPAndroidChart instead bends the curve by the set's cubic intensity
                    // and the neighbouring points.
                    float half = (x - px) / 2;
                    path.cubicTo(px + half, py, x - half, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                px = x;
                py = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(sp(set.getValueTextSize()));
            for (Entry e : entries) {
                float x = area.left + (e.getX() - left) * pxPerX;
                float y = area.bottom - (e.getY() * mPhaseY - yMin) / (yMax - yMin) * area.height();
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    // The value goes through Chart.format, not through a value formatter as
                    // MPAndroidChart would use.
                    canvas.drawText(format(e.getY()), x, y - dp(set.getCircleRadius()) - dp(3), mPaint);
                }
            }
        }
        canvas.restore();
    }

    private void drawYAxes(Canvas canvas, RectF area, float yMin, float yMax, float labelWidth) {
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (int a = 0; a < 2; a++) {
            YAxis axis = axes[a];
            float edge = a == 0 ? area.left : area.right;
            mPaint.setStrokeWidth(dp(1));
            mPaint.setTextSize(sp(axis.getTextSize()));
            mPaint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            // Always five labels splitting yMin..yMax evenly and unrounded; MPAndroidChart picks
            // rounded steps from the axis label count.
            for (int i = 0; i <= 4; i++) {
                float value = yMin + (yMax - yMin) * i / 4;
                float y = area.bottom - area.height() * i / 4;
                if (axis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(area.left, y, area.right, y, mPaint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    mPaint.setColor(axis.getTextColor());
                    canvas.drawText(axis.getFormattedLabel(value), edge + (a == 0 ? -dp(4) : dp(4)), y, mPaint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(edge, area.top, edge, area.bottom, mPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF area, float left, float visible, float pxPerX,
                           boolean bottom, boolean labels) {
        float axisY = bottom ? area.bottom : area.top;
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(area.left, axisY, area.right, axisY, mPaint);
        }
        mPaint.setTextSize(sp(mXAxis.getTextSize()));
        float step = Math.max(mXAxis.getGranularity(), 1e-3f);
        float labelWidth = mPaint.measureText(mXAxis.getFormattedLabel(left)) + dp(8);
        while (step * pxPerX < labelWidth && step < visible) {
            step *= 2;
        }
        float baseline = bottom ? area.bottom + dp(8) + sp(mXAxis.getTextSize()) : area.top - dp(10);
        for (float x = (float) Math.ceil(left / step) * step; x <= left + visible + 1e-3f; x += step) {
            float px = area.left + (x - left) * pxPerX;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(px, area.top, px, area.bottom, mPaint);
            }
            if (labels) {
                String label = mXAxis.getFormattedLabel(x);
                float half = mPaint.measureText(label) / 2;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    px = Math.max(half, Math.min(getWidth() - half, px));
                }
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, px, baseline, mPaint);
            }
        }
    }

    @Override
    protected int[] legendColors() {
        int[] colors = new int[mData.getDataSets().size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = mData.getDataSets().get(i).getColor();
        }
        return colors;
    }

    @Override
    protected String[] legendLabels() {
        String[] labels = new String[mData.getDataSets().size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mData.getDataSets().get(i).getLabel();
        }
        return labels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled || !hasData()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mViewLeft -= (event.getX() - mLastTouchX) * mXPerPixel;
                mLastTouchX = event.getX();
                invalidate();
                return true;
            // Lifting the finger stops the view at once: unlike MPAndroidChart there is no fling
            // deceleration and no highlight on tap.
            default:
                return true;
        }
    }
}
