/*
 * Looks up both views by id, each required and type-checked, so a missing or mistyped view throws
 * from the constructor. A second unbind() throws IllegalStateException.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Fills MyPurchaseActivity's action bar and tab strip from its layout; unbind() clears them.
 */
public class MyPurchaseActivity_ViewBinding implements Unbinder {
  private MyPurchaseActivity target;

  /**
   * Searches the window's decor view, so it only finds the views once setContentView has attached
   * the layout.
   */
  public MyPurchaseActivity_ViewBinding(MyPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPurchaseActivity_ViewBinding(MyPurchaseActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    MyPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.magicIndicator = null;
  }
}
