/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it instead of
 * letting it crash the app.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives a layout pass started while the adapter's data changes
 * (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException).
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The failed pass ends where it stopped; the next layout pass starts again from the
            // adapter's current state.
            Log.e("WrapContentLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
