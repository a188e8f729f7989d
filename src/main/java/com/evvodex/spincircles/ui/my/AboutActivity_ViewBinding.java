/*
 * Wires AboutActivity's action bar and two text views into its fields by looking each id up under
 * a root view, and unbind later clears them. Each lookup throws if the id is absent or the view
 * has another type, and the quoted field name goes into that error.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.tv_fzq = Utils.findRequiredViewAsType(source, R.id.tv_fzq, "field 'tv_fzq'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Reading target into a local and nulling this.target first makes a second unbind fail here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.tel = null;
    target.tv_fzq = null;
  }
}
