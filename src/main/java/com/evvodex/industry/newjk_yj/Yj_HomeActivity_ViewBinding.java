/*
 * Binds the overview activity's view fields to the views in its layout and clears them again on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is missing
 * or the view has another type, and the quoted description names the field in that error. The
 * banner and pull-to-refresh views are not bound here; the activity finds those itself. unbind
 * nulls every bound field, and a second call throws IllegalStateException.
 */
package com.evvodex.industry.newjk_yj;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

/**
 * @Description:园区总览控件绑定
 */
public class Yj_HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared.
   */
  private Yj_HomeActivity target;

  public Yj_HomeActivity_ViewBinding(Yj_HomeActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Yj_HomeActivity_ViewBinding(Yj_HomeActivity target, View source) {
    this.target = target;

    // The error text uses the layout id name 'fh', not the field name backButton. Likewise
    // closeBannerButton is reported as 'gb'.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.szdw = Utils.findRequiredViewAsType(source, R.id.szdw, "field 'szdw'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", RelativeLayout.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", RelativeLayout.class);
    target.lin4 = Utils.findRequiredViewAsType(source, R.id.lin4, "field 'lin4'", RelativeLayout.class);
    target.lin5 = Utils.findRequiredViewAsType(source, R.id.lin5, "field 'lin5'", RelativeLayout.class);
    target.lin6 = Utils.findRequiredViewAsType(source, R.id.lin6, "field 'lin6'", RelativeLayout.class);
    target.tv_complaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tv_complaint'", TextView.class);
    target.closeBannerButton = Utils.findRequiredViewAsType(source, R.id.gb, "field 'gb'", ImageView.class);
  }

  @Override
  public void unbind() {
    Yj_HomeActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.backButton = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv7 = null;
    target.tv12 = null;
    target.tv9 = null;
    target.tv11 = null;
    target.tv8 = null;
    target.tv6 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.szdw = null;
    target.lin1 = null;
    target.lin2 = null;
    target.lin3 = null;
    target.lin4 = null;
    target.lin5 = null;
    target.lin6 = null;
    target.tv_complaint = null;
    target.closeBannerButton = null;
  }
}
