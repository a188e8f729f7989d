/*
 * Copies each scroll change of this view onto one linked view, keeping the two aligned.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that scrolls the view given to setScrollView along with itself.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private View mView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        mView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mView != null) {
            // scrollTo sets absolute offsets, so the linked view ends at exactly this view's
            // position; the link is one-way.
            mView.scrollTo(l, t);
        }
    }
}
