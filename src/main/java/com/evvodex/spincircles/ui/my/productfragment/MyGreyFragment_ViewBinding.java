/*
 * Binds the fragment's three view fields, rv, mSingleRefreshLayout and wzd, by id from the
 * inflated layout, and unbind sets them back to null. The fragment's null checks on its views in
 * Success depend on unbind clearing these fields.
 */
package com.evvodex.spincircles.ui.my.productfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class MyGreyFragment_ViewBinding implements Unbinder {
  private MyGreyFragment target;

  public MyGreyFragment_ViewBinding(MyGreyFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type makes binding throw
    // instead of leaving the field null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGreyFragment target = this.target;
    // Calling unbind a second time throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
