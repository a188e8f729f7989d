/*
 * Binds the views of a MonitorHomeActivity layout to that activity's fields and later clears them.
 * A constructor looks up each view by id under a root view and assigns it, cast to the expected
 * widget type, to the matching field of the target. unbind reverses this: it nulls every bound
 * field and drops the binding's own reference to the activity. The binding must be created once
 * the layout is in place, and unbind may be called only once.
 */
package com.evvodex.industry.newjk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

/**
 * Holds the binding between one activity and its views; the field list in the constructor and in
 * unbind must stay in step, or a view would stay referenced after unbinding.
 */
public class MonitorHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private MonitorHomeActivity target;

  /**
   * Uses the decor view of the activity's window as the search root, so the content view must
   * already be set or the lookups below fail.
   */
  public MonitorHomeActivity_ViewBinding(MonitorHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under the given root instead of the window, for when the views live in another
   * hierarchy.
   */
  public MonitorHomeActivity_ViewBinding(MonitorHomeActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under the root and the view to have the stated type;
    // otherwise it throws. The quoted field name is used only to describe the failure.
    target.fh = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel2, "field 'rel2'", RelativeLayout.class);
    target.rel3 = Utils.findRequiredViewAsType(source, R.id.rel3, "field 'rel3'", RelativeLayout.class);
    target.rel4 = Utils.findRequiredViewAsType(source, R.id.rel4, "field 'rel4'", RelativeLayout.class);
    target.ljyc = Utils.findRequiredViewAsType(source, R.id.ljyc, "field 'ljyc'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    // Fields are independent of one another, so the order of these assignments has no effect.
    target.lin02 = Utils.findRequiredViewAsType(source, R.id.lin02, "field 'lin02'", LinearLayout.class);
    target.lin01 = Utils.findRequiredViewAsType(source, R.id.lin01, "field 'lin01'", LinearLayout.class);
    target.gb = Utils.findRequiredViewAsType(source, R.id.gb, "field 'gb'", ImageView.class);
    target.rel5 = Utils.findRequiredViewAsType(source, R.id.rel5, "field 'rel5'", RelativeLayout.class);
    target.ddgz = Utils.findRequiredViewAsType(source, R.id.ddgz, "field 'ddgz'", TextView.class);
    target.tvzz = Utils.findRequiredViewAsType(source, R.id.tvzz, "field 'tvzz'", TextView.class);
    target.lin_01 = Utils.findRequiredViewAsType(source, R.id.lin_01, "field 'lin_01'", LinearLayout.class);
    target.lin_02 = Utils.findRequiredViewAsType(source, R.id.lin_02, "field 'lin_02'", LinearLayout.class);
    target.pt_01 = Utils.findRequiredViewAsType(source, R.id.pt_01, "field 'pt_01'", TextView.class);
    target.pt_02 = Utils.findRequiredViewAsType(source, R.id.pt_02, "field 'pt_02'", TextView.class);
    target.pt_03 = Utils.findRequiredViewAsType(source, R.id.pt_03, "field 'pt_03'", TextView.class);
    target.pt_04 = Utils.findRequiredViewAsType(source, R.id.pt_04, "field 'pt_04'", TextView.class);
    target.pt_05 = Utils.findRequiredViewAsType(source, R.id.pt_05, "field 'pt_05'", TextView.class);
    target.pt_06 = Utils.findRequiredViewAsType(source, R.id.pt_06, "field 'pt_06'", TextView.class);
    target.pt_07 = Utils.findRequiredViewAsType(source, R.id.pt_07, "field 'pt_07'", TextView.class);
    target.pt_08 = Utils.findRequiredViewAsType(source, R.id.pt_08, "field 'pt_08'", TextView.class);
    target.pt_09 = Utils.findRequiredViewAsType(source, R.id.pt_09, "field 'pt_09'", TextView.class);
    target.tv_complaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tv_complaint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member reference is nulled.
    MonitorHomeActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the activity reachable and any
    // later unbind hits the check above.
    this.target = null;

    // Nulling every field releases the view hierarchy; the activity must not touch these fields
    // after unbinding.
    target.fh = null;
    target.rel1 = null;
    target.rel2 = null;
    target.rel3 = null;
    target.rel4 = null;
    target.ljyc = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv10 = null;
    target.tv12 = null;
    target.tv9 = null;
    target.tv11 = null;
    target.tv15 = null;
    target.tv_all = null;
    target.tv13 = null;
    target.tv14 = null;
    target.lin02 = null;
    target.lin01 = null;
    target.gb = null;
    target.rel5 = null;
    target.ddgz = null;
    target.tvzz = null;
    target.lin_01 = null;
    target.lin_02 = null;
    target.pt_01 = null;
    target.pt_02 = null;
    target.pt_03 = null;
    target.pt_04 = null;
    target.pt_05 = null;
    target.pt_06 = null;
    target.pt_07 = null;
    target.pt_08 = null;
    target.pt_09 = null;
    target.tv_complaint = null;
  }
}
