/*
 * A text view that always reports itself as focused, so TextView effects that check isFocused,
 * such as marquee scrolling, keep running without real focus.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextViewPmt extends AppCompatTextView {
    public MyTextViewPmt(Context context) {
        super(context);
    }

    public MyTextViewPmt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextViewPmt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // Only gaining focus reaches the superclass, so TextView never handles a loss of focus.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public boolean isFocused() {
        // Always true, whatever the real focus state.
        return true;
    }
}
