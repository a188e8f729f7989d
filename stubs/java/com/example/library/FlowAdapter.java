package com.example.library;

import android.view.View;

import java.util.List;

/**
 * Replacement for AutoFlowLayout's FlowAdapter (not served by any registry): the items an
 * AutoFlowLayout shows, one view per list element, made by getView.
 */
public abstract class FlowAdapter<T> {
    private final List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public abstract View getView(int position);
}
