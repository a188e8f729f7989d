/*
 * Connects TakeOneFragment's rv, refresh layout and wzd fields to their views.
 * findRequiredViewAsType throws when a view is missing or has the wrong type. unbind clears the
 * fields so the fragment drops its view references, and a second call throws because target is
 * already null.
 */
package com.evvodex.spincircles.ui.my.takefragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class TakeOneFragment_ViewBinding implements Unbinder {
  private TakeOneFragment target;

  public TakeOneFragment_ViewBinding(TakeOneFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeOneFragment target = this.target;
    // The target is read and nulled first, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
