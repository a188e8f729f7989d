/*
 * Links CollectOneFragment's three bound view fields to views in the inflated layout and clears
 * them again on unbind. The constructor needs the layout to exist already, and unbind may run only
 * once per binding.
 */
package com.evvodex.spincircles.ui.my.collectfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class CollectOneFragment_ViewBinding implements Unbinder {
  private CollectOneFragment target;

  public CollectOneFragment_ViewBinding(CollectOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a second unbind throw, and nulling the view fields is what lets
    // the fragment's null checks skip work once its view is gone.
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
