/*
 * Looks up the action bar, RecyclerView and refresh layout of MyOfferActivity under the given root
 * and assigns them to its fields, without click handlers. unbind nulls the three fields and throws
 * if called a second time.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MyOfferActivity_ViewBinding implements Unbinder {
    private MyOfferActivity target;

    @UiThread
    public MyOfferActivity_ViewBinding(MyOfferActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOfferActivity_ViewBinding(MyOfferActivity target, View source) {
        this.target = target;

        target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOfferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.rv = null;
        target.mSingleRefreshLayout = null;
    }
}
