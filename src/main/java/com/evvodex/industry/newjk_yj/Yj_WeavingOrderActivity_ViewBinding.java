/*
 * Binds the views of a Yj_WeavingOrderActivity layout to its public fields and releases them
 * again. Each lookup uses the ButterKnife helper Utils.findRequiredViewAsType, which fails when an
 * id is missing or the view has another type. The one-argument constructor searches the window
 * decor view, so the content view must already be set. unbind must be called once to null the
 * fields.
 */
package com.evvodex.industry.newjk_yj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.industry.util.CircleProgressBar;
import com.evvodex.industry.util.MyListView;
import com.evvodex.spincircles.R;

public class Yj_WeavingOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private Yj_WeavingOrderActivity target;

  public Yj_WeavingOrderActivity_ViewBinding(Yj_WeavingOrderActivity target) {
    // The whole window is used as the search root, so any id in the activity's view tree can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  public Yj_WeavingOrderActivity_ViewBinding(Yj_WeavingOrderActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if the id is absent or the cast
    // fails.
    target.fh = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
    target.t8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 't8'", TextView.class);
    target.t9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 't9'", TextView.class);
    target.t10 = Utils.findRequiredViewAsType(source, R.id.t10, "field 't10'", TextView.class);
    target.t11 = Utils.findRequiredViewAsType(source, R.id.t11, "field 't11'", TextView.class);
    target.t12 = Utils.findRequiredViewAsType(source, R.id.t12, "field 't12'", TextView.class);
    target.t13 = Utils.findRequiredViewAsType(source, R.id.t13, "field 't13'", TextView.class);
    target.t14 = Utils.findRequiredViewAsType(source, R.id.t14, "field 't14'", TextView.class);
    target.t15 = Utils.findRequiredViewAsType(source, R.id.t15, "field 't15'", TextView.class);
    // The two custom views are looked up the same way, and the class check guards the assignment
    // to the typed fields.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    target.ywc = Utils.findRequiredViewAsType(source, R.id.ywc, "field 'ywc'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.lins = Utils.findRequiredViewAsType(source, R.id.lins, "field 'lins'", LinearLayout.class);
    target.lin_tv = Utils.findRequiredViewAsType(source, R.id.lin_tv, "field 'lin_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Yj_WeavingOrderActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind call hits the
    // check above.
    this.target = null;

    // Clearing every field stops the activity from holding view references once its views are torn
    // down.
    target.fh = null;
    target.tv1 = null;
    target.tv2 = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.t7 = null;
    target.t8 = null;
    target.t9 = null;
    target.t10 = null;
    target.t11 = null;
    target.t12 = null;
    target.t13 = null;
    target.t14 = null;
    target.t15 = null;
    target.circleProgressBar = null;
    target.ywc = null;
    target.list = null;
    target.lin = null;
    target.lins = null;
    target.lin_tv = null;
  }
}
