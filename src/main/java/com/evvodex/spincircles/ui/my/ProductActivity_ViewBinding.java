/*
 * Looks up ProductActivity's action bar, tab indicator and pager by id into its fields, and clears
 * them on unbind.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * The root is the activity window's decor view.
   */
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at construction if any of the three ids is missing or has the wrong view type.
   */
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
