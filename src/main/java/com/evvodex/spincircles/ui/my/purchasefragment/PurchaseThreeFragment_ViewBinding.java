/*
 * Links PurchaseThreeFragment's three @BindView fields to views in its inflated layout, and sets
 * them back to null when the fragment unbinds.
 */
package com.evvodex.spincircles.ui.my.purchasefragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class PurchaseThreeFragment_ViewBinding implements Unbinder {
  private PurchaseThreeFragment target;

  public PurchaseThreeFragment_ViewBinding(PurchaseThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseThreeFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw. After this the fragment's
    // null checks on wzd and mSingleRefreshLayout guard any late reply.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wzd = null;
    target.rv = null;
    target.mSingleRefreshLayout = null;
  }
}
