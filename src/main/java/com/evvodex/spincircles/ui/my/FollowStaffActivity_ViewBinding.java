/*
 * Binds the action bar, the wzd LinearLayout and the RecyclerView of FollowStaffActivity through
 * ButterKnife, and sets them back to null on unbind. Each lookup throws if its id is missing or
 * the view has another class, and unbind throws if it is called a second time.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class FollowStaffActivity_ViewBinding implements Unbinder {
  private FollowStaffActivity target;

  public FollowStaffActivity_ViewBinding(FollowStaffActivity target) {
    // The decor view covers the whole window, so this works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FollowStaffActivity_ViewBinding(FollowStaffActivity target, View source) {
    this.target = target;

    target.bar = 
        Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.wzd = null;
    target.rv = null;
  }
}
