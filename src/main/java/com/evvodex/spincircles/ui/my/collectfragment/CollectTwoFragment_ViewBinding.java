/*
 * Binds and releases the fragment's three view fields. The constructor looks up rv, the refresh
 * layout and wzd in the source view, and unbind nulls them so the fragment stops holding the
 * views. unbind may run only once; a second call throws IllegalStateException.
 */
package com.evvodex.spincircles.ui.my.collectfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class CollectTwoFragment_ViewBinding implements Unbinder {
    private CollectTwoFragment target;

    public CollectTwoFragment_ViewBinding(CollectTwoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails during binding if the id is missing or the view has another
        // type, and puts the quoted field name in its message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
        target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mSingleRefreshLayout = null;
        target.wzd = null;
    }
}
