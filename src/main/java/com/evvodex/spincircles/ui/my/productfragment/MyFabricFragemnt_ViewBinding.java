/*
 * Binds the fragment's list, refresh layout and empty-state view to their fields by id. Each view
 * is required, and a missing view or a wrong type fails with the field's name. unbind clears the
 * same three fields and can run only once.
 */
package com.evvodex.spincircles.ui.my.productfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class MyFabricFragemnt_ViewBinding implements Unbinder {
    private MyFabricFragemnt target;

    public MyFabricFragemnt_ViewBinding(MyFabricFragemnt target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
        target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyFabricFragemnt target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mSingleRefreshLayout = null;
        target.wzd = null;
    }
}
