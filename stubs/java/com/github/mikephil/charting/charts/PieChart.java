package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (not served by any registry; not rebuilt): draws the
 * slices of its PieData in the set's colours from the rotation angle, an optional hole with a
 * translucent ring and centre text, and each slice's value (its share in percent when
 * setUsePercentValues) and label, outside on a leader line when the set asks for OUTSIDE_SLICE.
 * A tap highlights the slice under the finger (pushed out by the selection shift); a drag turns
 * the pie when rotation is on.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private String mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;
    private int mHighlighted = -1;
    private final RectF mCircle = new RectF();
    private float mTouchAngle;
    private boolean mMoved;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setCenterText(String text) {
        mCenterText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** The pie stops turning when the finger lifts: there is no fling to slow down. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Highlights the slice of the first given entry; null clears the highlight. */
    public void highlightValues(Entry[] entries) {
        // Takes entries rather than MPAndroidChart's Highlight objects; only the first counts, and
        // one not in the set gives indexOf -1, which clears the highlight.
        mHighlighted = entries == null || entries.length == 0 || mData == null
                ? -1 : mData.getDataSet().getEntries().indexOf(entries[0]);
        invalidate();
    }

    @Override
    protected boolean hasData() {
        return mData != null && !mData.getDataSet().getEntries().isEmpty();
    }

    private float total() {
        float total = 0;
        for (PieEntry e : mData.getDataSet().getEntries()) {
            total += e.getY();
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2 - dp(set.getSelectionShift());
        if (outside) {
            radius *= 0.65f;
        }
        float cx = content.centerX(), cy = content.centerY();
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total();
        float angle = mRotationAngle;
        mPaint.setTextSize(sp(mData.getValueTextSize()));
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : e.getY() / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float shift = i == mHighlighted && set.isHighlightEnabled() ? dp(set.getSelectionShift()) : 0;
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(mCircle.left + dx, mCircle.top + dy, mCircle.right + dx, mCircle.bottom + dy),
                    angle, sweep, true, mPaint);
            // The gap is a line in the hole colour along the slice's start edge, so it only blends
            // in over a matching background; MPAndroidChart leaves the space out of the slices
            // themselves.
            if (set.getSliceSpace() > 0) {
                mPaint.setColor(mHoleColor);
                mPaint.setStrokeWidth(dp(set.getSliceSpace()));
                double start = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(start) * (radius + shift + dp(2)),
                        cy + (float) Math.sin(start) * (radius + shift + dp(2)), mPaint);
            }
            drawSliceLabel(canvas, set, e, total, mid, radius, cx + dx, cy + dy, outside);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText != null && !mCenterText.isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(sp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mCenterText, cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    private void drawSliceLabel(Canvas canvas, PieDataSet set, PieEntry e, float total, double mid,
                                float radius, float cx, float cy, boolean outside) {
        float value = mUsePercentValues && total != 0 ? e.getY() / total * 100f : e.getY();
        String text = mData.getValueFormatter() != null
                ? mData.getValueFormatter().getFormattedValue(value, null) : format(value);
        // Label and value share one line here; MPAndroidChart draws the entry label and the value
        // apart, each in its own colour.
        if (e.getLabel() != null && !e.getLabel().isEmpty()) {
            text = e.getLabel() + " " + text;
        }
        float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(sp(mData.getValueTextSize()));
        if (!outside) {
            float r = mDrawHole ? radius * (1 + mHoleRadius / 100f) / 2 : radius * 0.7f;
            // Inside text is always white, ignoring any value text colour on the data, which
            // MPAndroidChart would use.
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx + cos * r, cy + sin * r, mPaint);
            return;
        }
        float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
        float r2 = r1 + radius * set.getValueLinePart1Length();
        float x1 = cx + cos * r1, y1 = cy + sin * r1, x2 = cx + cos * r2, y2 = cy + sin * r2;
        float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
        mPaint.setColor(set.getValueLineColor());
        mPaint.setStrokeWidth(dp(1));
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        canvas.drawLine(x2, y2, x3, y2, mPaint);
        mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }

    @Override
    protected int[] legendColors() {
        int[] colors = new int[mData.getDataSet().getEntries().size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = mData.getDataSet().getColor(i);
        }
        return colors;
    }

    @Override
    protected String[] legendLabels() {
        List<PieEntry> entries = mData.getDataSet().getEntries();
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = entries.get(i).getLabel();
        }
        return labels;
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - mCircle.centerY(), x - mCircle.centerX()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return false;
        }
        float angle = angleAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchAngle = angle;
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotationEnabled && Math.abs(angle - mTouchAngle) > 1) {
                    mMoved = true;
                    setRotationAngle(mRotationAngle + angle - mTouchAngle);
                    mTouchAngle = angle;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mCircle.centerX(), dy = event.getY() - mCircle.centerY();
                if (!mMoved && mHighlightPerTap && dx * dx + dy * dy <= mCircle.width() * mCircle.width() / 4) {
                    int slice = sliceAt(angle);
                    mHighlighted = slice == mHighlighted ? -1 : slice;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    private int sliceAt(float angle) {
        float total = total();
        float a = ((angle - mRotationAngle) % 360 + 360) % 360;
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += total == 0 ? 0 : entries.get(i).getY() / total * 360f;
            if (a < start) {
                return i;
            }
        }
        return -1;
    }
}
