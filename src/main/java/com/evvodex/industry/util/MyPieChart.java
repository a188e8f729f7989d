/*
 * PieChart subclass with no added behaviour; its code and layout-XML constructors pass straight to
 * PieChart.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The pie chart of the inspection screens.
 */
public class MyPieChart extends PieChart {

    public MyPieChart(Context context) {
        super(context);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
