package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's Easing (not served by any registry; not rebuilt): the easing
 * curves a chart's entry animation can follow.
 */
public class Easing {
    public enum EasingOption {
        EaseInOutQuad;

        /** Maps elapsed time (0..1) to animation progress (0..1). */
        public float getInterpolation(float t) {
            return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
        }
    }
}
