/*
 * ListView that reports the full height of all its rows when measured, leaving scrolling to an
 * enclosing ScrollView.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that shows all its rows, for use inside a ScrollView.
 */
public class ListViewForScrollView extends ListView {
    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不设上限，让所有条目全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifted right by two since a MeasureSpec keeps its mode in the top two bits; width
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
