/*
 * Connects CapacityShopActivity's eight view fields to the views with matching ids under the given
 * root, and clears them again on unbind. Utils.findRequiredViewAsType fails when an id is missing
 * or the view has another type, and the quoted field name is used in that error. unbind may run
 * only once: target is set to null first, so a second call throws IllegalStateException.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class CapacityShopActivity_ViewBinding implements Unbinder {
  private CapacityShopActivity target;

  public CapacityShopActivity_ViewBinding(CapacityShopActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CapacityShopActivity_ViewBinding(CapacityShopActivity target, View source) {
    this.target = target;

    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    target.ed_v1 = Utils.findRequiredViewAsType(source, R.id.ed_v1, "field 'ed_v1'", EditText.class);
    target.ed_v2 = Utils.findRequiredViewAsType(source, R.id.ed_v2, "field 'ed_v2'", EditText.class);
    target.ed_v3 = Utils.findRequiredViewAsType(source, R.id.ed_v3, "field 'ed_v3'", EditText.class);
    target.ed_v4 = Utils.findRequiredViewAsType(source, R.id.ed_v4, "field 'ed_v4'", EditText.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
  }

  @Override
  public void unbind() {
    CapacityShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qx = null;
    target.tv_qr = null;
    target.ed_v1 = null;
    target.ed_v2 = null;
    target.ed_v3 = null;
    target.ed_v4 = null;
    target.tv_1 = null;
    target.tv_2 = null;
  }
}
