package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (not served by any registry; not rebuilt): a vertical axis at
 * the chart's left or right side.
 */
public class YAxis extends AxisBase {
}
