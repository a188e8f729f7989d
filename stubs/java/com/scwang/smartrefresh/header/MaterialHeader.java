package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Replacement for SmartRefreshLayout's MaterialHeader (not served by any registry): a spinning
 * progress circle shown at the top of the layout while it refreshes.
 */
public class MaterialHeader extends ProgressBar {
    private boolean showBezierWave;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Kept for the callers: this header draws the circle only, with no wave behind it. */
    public MaterialHeader setShowBezierWave(boolean show) {
        showBezierWave = show;
        return this;
    }
}
