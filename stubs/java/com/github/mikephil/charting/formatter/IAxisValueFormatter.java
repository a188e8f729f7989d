package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for MPAndroidChart's IAxisValueFormatter (not served by any registry; not rebuilt):
 * turns a value into the label drawn for it (axis is null when it labels a data value).
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
