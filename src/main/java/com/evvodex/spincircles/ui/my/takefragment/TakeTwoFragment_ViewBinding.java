/*
 * Fills TakeTwoFragment's rv, refresh layout and wzd fields from the layout view, and nulls them
 * again on unbind.
 */
package com.evvodex.spincircles.ui.my.takefragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class TakeTwoFragment_ViewBinding implements Unbinder {
  private TakeTwoFragment target;

  public TakeTwoFragment_ViewBinding(TakeTwoFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by its ID and casts it to the field's type; the quoted field name
    // appears in the error thrown if the layout lacks that view.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeTwoFragment target = this.target;
    // Nulling target first makes any repeated unbind throw. The fragment's view fields become null
    // after this, and that is why ApplyOrderList null-checks them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
