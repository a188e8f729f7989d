/*
 * Binds the views of a CustomerSettingActivity layout to the activity's fields through
 * ButterKnife, and clears them again later. A constructor resolves every field from a root view.
 * unbind then sets the same fields to null and drops its own reference, so each binding instance
 * can be unbound only once. The field lists in the constructor and in unbind must stay in step: a
 * field added to only one of them either stays null or keeps a reference to the views after
 * unbinding.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CustomerSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private CustomerSettingActivity target;

  public CustomerSettingActivity_ViewBinding(CustomerSettingActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSettingActivity_ViewBinding(CustomerSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or if the view is not of the
    // requested class; the quoted string names the field in that error.
    target.bar = 
        Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
    target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
    target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
    target.e6 = Utils.findRequiredViewAsType(source, R.id.e6, "field 'e6'", EditText.class);
    target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerSettingActivity target = this.target;
    // A second call fails here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
    target.pic = null;
    target.img = null;
    target.pname = null;
    target.time = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_submit = null;
    target.e1 = null;
    target.e2 = null;
    target.e3 = null;
    target.e6 = null;
    target.e4 = null;
    target.lin = null;
  }
}
