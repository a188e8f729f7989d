/*
 * Looks up the action bar, the AutoFlowLayout and the TextView of a RangeActivity by id, stores
 * them in its fields, and clears those fields again on unbind. The one-argument constructor
 * searches the window decor view, so the content view must already be set.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class RangeActivity_ViewBinding implements Unbinder {
  private RangeActivity target;

  public RangeActivity_ViewBinding(RangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RangeActivity_ViewBinding(RangeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in that message.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.bar = null;
    target.mFlowLayout = null;
    target.tv = null;
  }
}
