/*
 * Stores the action bar found under simple_action_bar_3 in TakeActivity's bar field and clears it
 * again on unbind, which throws if called a second time.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class TakeActivity_ViewBinding implements Unbinder {
  private TakeActivity target;

  public TakeActivity_ViewBinding(TakeActivity target) {
    // Searches the window's decor view, so the content layout must be set first; a missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public TakeActivity_ViewBinding(TakeActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
  }

  @Override
  public void unbind() {
    TakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
  }
}
