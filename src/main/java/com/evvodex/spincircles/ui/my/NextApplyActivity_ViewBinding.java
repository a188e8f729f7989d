/*
 * View binder for NextApplyActivity: the constructor fills the activity's action bar and ed7
 * fields from the layout, and unbind clears them once.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class NextApplyActivity_ViewBinding implements Unbinder {
  private NextApplyActivity target;

  public NextApplyActivity_ViewBinding(NextApplyActivity target) {
    // Uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NextApplyActivity_ViewBinding(NextApplyActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.ed7 = Utils.findRequiredViewAsType(source, R.id.ed7, "field 'ed7'", EditText.class);
  }

  @Override
  public void unbind() {
    NextApplyActivity target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.ed7 = null;
  }
}
