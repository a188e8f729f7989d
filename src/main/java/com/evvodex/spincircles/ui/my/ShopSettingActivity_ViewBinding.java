/*
 * Finds ShopSettingActivity's four views by id in a source view and stores them in the activity's
 * fields, throwing if any is missing or has the wrong type; unbind nulls them again and may run
 * only once. No listeners are set here; the activity sets its own in initData.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  private ShopSettingActivity target;

  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    // Searches the activity's whole window view tree, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSettingActivity_ViewBinding(ShopSettingActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.img_sele = Utils.findRequiredViewAsType(source, R.id.img_sele, "field 'img_sele'", ImageView.class);
    target.text_setting = Utils.findRequiredViewAsType(source, R.id.text_setting, "field 'text_setting'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSettingActivity target = this.target;
    // Throws on a second unbind, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.pic = null;
    target.img_sele = null;
    target.text_setting = null;
  }
}
