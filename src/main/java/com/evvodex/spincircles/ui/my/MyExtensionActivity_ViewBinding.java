/*
 * Connects MyExtensionActivity's action bar, list and refresh layout fields to views found by id,
 * by default under the activity's decor view. unbind nulls them again. Each lookup throws if a
 * view is missing or has the wrong type.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MyExtensionActivity_ViewBinding implements Unbinder {
  private MyExtensionActivity target;

  @UiThread
  public MyExtensionActivity_ViewBinding(MyExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExtensionActivity_ViewBinding(MyExtensionActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than run again.
    this.target = null;

    target.bar = null;
    target.rv = null;
    target.mSingleRefreshLayout = null;
  }
}
