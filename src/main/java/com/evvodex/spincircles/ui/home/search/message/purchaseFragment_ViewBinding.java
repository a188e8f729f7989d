/*
 * Binds purchaseFragment's list, empty-state layout and refresh layout from source. Each view is
 * required and type-checked, so a missing one throws during construction. unbind() nulls all
 * three, and a second call throws IllegalStateException.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class purchaseFragment_ViewBinding implements Unbinder {
  private purchaseFragment target;

  @UiThread
  public purchaseFragment_ViewBinding(purchaseFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    purchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.wzd = null;
    target.mSingleRefreshLayout = null;
  }
}
