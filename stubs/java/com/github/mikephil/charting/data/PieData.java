package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's PieData (not served by any registry; not rebuilt): a pie's slices
 * with the size and formatter of their value labels.
 */
public class PieData {
    private final PieDataSet dataSet;
    private float valueTextSize = 9f;
    private IAxisValueFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public PieDataSet getDataSet() { return dataSet; }
    public float getValueTextSize() { return valueTextSize; }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
