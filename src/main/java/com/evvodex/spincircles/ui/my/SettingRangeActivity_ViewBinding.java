/*
 * Connects SettingRangeActivity's five @BindView fields to their views by id and clears them again
 * on unbind. The one-argument constructor looks the views up in the activity window's decor view;
 * unbind may run only once.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class SettingRangeActivity_ViewBinding implements Unbinder {
  private SettingRangeActivity target;

  public SettingRangeActivity_ViewBinding(SettingRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingRangeActivity_ViewBinding(SettingRangeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.auto_layout1, "field 'mFlowLayout1'", AutoFlowLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingRangeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.bar = null;
    target.mFlowLayout1 = null;
    target.mFlowLayout = null;
    target.tv_submit = null;
    target.tv_cancel = null;
  }
}
