/*
 * Copies view references from an inflated layout into BuyActivity's fields, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, so it must
 * run after the activity's content view is set. The two-argument form accepts any root view. Each
 * field is filled by Utils.findRequiredViewAsType, which looks up the id, checks the class, and
 * throws if the view is missing or of another type. unbind nulls every field, so the activity no
 * longer holds views after teardown.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class BuyActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; once it is null, the binding counts as already
   * cleared.
   */
  private BuyActivity target;

  public BuyActivity_ViewBinding(BuyActivity target) {
    // The decor view spans the whole window, so an id anywhere in the activity's content view is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BuyActivity_ViewBinding(BuyActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the error message when a lookup fails; the id and the class
    // alone decide the result.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'abc'", ActionBarCommon.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.rela_1 = Utils.findRequiredViewAsType(source, R.id.rela_1, "field 'rela_1'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_sele = Utils.findRequiredViewAsType(source, R.id.tv_sele, "field 'tv_sele'", TextView.class);
    target.tv_sele_two = Utils.findRequiredViewAsType(source, R.id.tv_sele_two, "field 'tv_sele_two'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1'", ImageView.class);
    target.img_sele = Utils.findRequiredViewAsType(source, R.id.img_sele, "field 'img_sele'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.auto_layout1, "field 'mFlowLayout1'", AutoFlowLayout.class);
    target.tv_title_log = Utils.findRequiredViewAsType(source, R.id.tv_title_log, "field 'tv_title_log'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit_1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_1, "field 'tv_submit_1'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyActivity target = this.target;
    // A second call to unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity once unbind
    // returns.
    this.target = null;

    target.actionBar = null;
    target.mFlowLayout = null;
    target.rela_1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv_sele = null;
    target.tv_sele_two = null;
    target.tv_number = null;
    target.ed1 = null;
    target.ed2 = null;
    target.rv = null;
    target.rv1 = null;
    target.pic1 = null;
    target.img_sele = null;
    target.tv_submit = null;
    target.lin = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.mFlowLayout1 = null;
    target.tv_title_log = null;
    target.tv_ts = null;
    target.tv_reset = null;
    target.tv_submit_1 = null;
  }
}
