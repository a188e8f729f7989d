/*
 * Binds the action bar and RecyclerView of FollowShopActivity from a view tree with ButterKnife,
 * and sets both to null on unbind. unbind may be called only once per instance, and each lookup
 * throws if its id is missing.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class FollowShopActivity_ViewBinding implements Unbinder {
  private FollowShopActivity target;

  public FollowShopActivity_ViewBinding(FollowShopActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FollowShopActivity_ViewBinding(FollowShopActivity target, View source) {
    this.target = target;

    target.bar = 
        Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
  }
}
