/*
 * Callback through which fling, scale and drag gestures are reported with their float values.
 */
package com.evvodex.industry.util;

public interface OnGestureListener {
    void onFling(float start, float end, float velocityX, float velocityY);

    void onScale(float scaleFactor, float fx, float fy);

    void onDrag(float dx, float dy);
}
