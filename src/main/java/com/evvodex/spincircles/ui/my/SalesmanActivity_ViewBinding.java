/*
 * Fills a SalesmanActivity's action bar, the empty-list placeholder wzd and the RecyclerView
 * fields by id, and unbind sets them back to null. The one-argument constructor searches the
 * window decor view, so the content view must already be set.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class SalesmanActivity_ViewBinding implements Unbinder {
  private SalesmanActivity target;

  public SalesmanActivity_ViewBinding(SalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanActivity_ViewBinding(SalesmanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesmanActivity target = this.target;
    // Because target is cleared first, any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.wzd = null;
    target.rv = null;
  }
}
