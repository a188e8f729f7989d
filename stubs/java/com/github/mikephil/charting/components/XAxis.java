package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis (not served by any registry; not rebuilt): the horizontal
 * axis, its labels below the chart (BOTTOM) or above it.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** When on, the first and last labels are moved inside the chart instead of being cut. */
    public void setAvoidFirstLastClipping(boolean avoid) {
        this.avoidFirstLastClipping = avoid;
    }

    public XAxisPosition getPosition() { return position; }
    public boolean isAvoidFirstLastClippingEnabled() { return avoidFirstLastClipping; }
}
