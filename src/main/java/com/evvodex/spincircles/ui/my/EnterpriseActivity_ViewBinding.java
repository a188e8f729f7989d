/*
 * Resolves the ten bound fields of EnterpriseActivity from a view tree with ButterKnife, and sets
 * them to null on unbind. The constructor and unbind list the same fields, and keeping them
 * matched is what lets unbind release every view reference.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.widgets.AlignTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class EnterpriseActivity_ViewBinding implements Unbinder {
  private EnterpriseActivity target;

  public EnterpriseActivity_ViewBinding(EnterpriseActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseActivity_ViewBinding(EnterpriseActivity target, View source) {
    this.target = target;

    target.bar = 
        Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    // tv7 is looked up as an AlignTextView, so a plain TextView under that id would make the
    // lookup throw.
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", AlignTextView.class);
    target.img_zz = Utils.findRequiredViewAsType(source, R.id.img_zz, "field 'img_zz'", ImageView.class);
    target.auto_layout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'auto_layout'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.img_zz = null;
    target.auto_layout = null;
  }
}
