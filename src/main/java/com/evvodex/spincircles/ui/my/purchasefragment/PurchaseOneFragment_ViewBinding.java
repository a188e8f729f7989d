/*
 * Binds PurchaseOneFragment's three annotated view fields to views found by id under the given
 * root, and clears them again on unbind. The constructor must run before the fragment touches
 * those fields, and a missing required view fails the binding.
 */
package com.evvodex.spincircles.ui.my.purchasefragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class PurchaseOneFragment_ViewBinding implements Unbinder {
  private PurchaseOneFragment target;

  public PurchaseOneFragment_ViewBinding(PurchaseOneFragment target, View source) {
    this.target = target;

    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseOneFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wzd = null;
    target.rv = null;
    target.mSingleRefreshLayout = null;
  }
}
