/*
 * Switches one view between GONE and VISIBLE from a scroll direction that the caller reports. This
 * class does not listen for scrolling itself.
 */
package com.evvodex.spincircles.widgets;

import android.view.View;

/**
 * 列表上滑时隐藏 view，下滑时显示
 */
public class ViewVisibilityOrGone {
    private final View view;

    public ViewVisibilityOrGone(View view) {
        this.view = view;
    }

    /**
     * @param moveUp true 为内容上移（隐藏），false 为下移（显示）
     */
    public void setCurrentMove(boolean moveUp) {
        int visibility = moveUp ? View.GONE : View.VISIBLE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
