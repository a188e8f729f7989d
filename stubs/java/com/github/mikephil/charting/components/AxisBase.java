/*
 * Keeps axis settings as plain fields; without a formatter, 3.0 labels as "3" and 2.5 as "2.5".
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served by any registry; not rebuilt): what an axis
 * draws (labels, grid lines, its line) and how its labels look.
 */
public class AxisBase {
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** In sp. */
    public void setTextSize(float textSize) {
        // Stored as given, unlike MPAndroidChart, which clamps the size to 6–24 and converts it to
        // pixels.
        this.textSize = textSize;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isEnabled() { return enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public int getTextColor() { return textColor; }
    public float getTextSize() { return textSize; }
    public float getGranularity() { return granularity; }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
