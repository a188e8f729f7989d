/*
 * Assigns TakeActivity's three annotated view fields from its layout by ID and type, failing at
 * once if a view is missing. unbind() clears them once, and a second call throws.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.goweii.actionbarex.common.ActionBarCommon;

public class TakeActivity_ViewBinding implements Unbinder {
  private TakeActivity target;

  public TakeActivity_ViewBinding(TakeActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TakeActivity_ViewBinding(TakeActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TakeActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
