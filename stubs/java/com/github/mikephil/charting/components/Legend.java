package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's Legend (not served by any registry; not rebuilt): the key of
 * colours and labels. It is drawn in a row along the bottom, or as a column at the top right
 * (VERTICAL, TOP, RIGHT), inside the chart area either way.
 */
public class Legend {
    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendOrientation {
        VERTICAL
    }

    private boolean enabled = true;
    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** The legend is always drawn over the chart area here. */
    public void setDrawInside(boolean drawInside) {
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isEnabled() { return enabled; }
    public int getTextColor() { return textColor; }

    /** A column at the top right when set so, else a row along the bottom. */
    public boolean isTopRightColumn() {
        return orientation == LegendOrientation.VERTICAL && verticalAlignment == LegendVerticalAlignment.TOP
                && horizontalAlignment == LegendHorizontalAlignment.RIGHT;
    }
}
