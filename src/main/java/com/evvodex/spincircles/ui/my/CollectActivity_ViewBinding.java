/*
 * Assigns CollectActivity's bar, tab strip and pager fields from the layout by id and clears them
 * on unbind. Each lookup throws if the view is missing or of the wrong type.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target) {
    // The activity's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
