/*
 * Subclass whose listener setters take the nested PullToRefreshView2 interfaces and wrap each in
 * the parent's, so callbacks receive this view typed as PullToRefreshView2; all pull handling
 * stays in the parent.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PullToRefreshView whose listeners are handed this view as a PullToRefreshView2.
 */
public class PullToRefreshView2 extends PullToRefreshView {

    public PullToRefreshView2(Context context) {
        super(context);
    }

    public PullToRefreshView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These overload rather than override, since the parameter types differ; calling the parent's
     * form directly sets a listener that gets the view as PullToRefreshView.
     */
    public void setOnHeaderRefreshListener(final OnHeaderRefreshListener headerRefreshListener) {
        super.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                // The outer instance is passed, which is the same object the parent supplies.
                headerRefreshListener.onHeaderRefresh(PullToRefreshView2.this);
            }
        });
    }

    public void setOnFooterRefreshListener(final OnFooterRefreshListener footerRefreshListener) {
        super.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                footerRefreshListener.onFooterRefresh(PullToRefreshView2.this);
            }
        });
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView2 view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView2 view);
    }
}
