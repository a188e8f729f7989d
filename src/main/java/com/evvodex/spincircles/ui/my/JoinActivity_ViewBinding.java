/*
 * Connects JoinActivity's two annotated fields to views in its layout. The constructor looks each
 * view up by id and checks its type, and unbind clears the fields again.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  public JoinActivity_ViewBinding(JoinActivity target) {
    // Binding to the activity alone searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JoinActivity_ViewBinding(JoinActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinActivity target = this.target;
    // A second unbind fails, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.tv = null;
  }
}
