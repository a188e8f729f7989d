/*
 * Looks up VideoRunActivity's action bar, tab indicator and pager by resource ID and assigns them
 * to its fields. It clears them again on unbind.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.goweii.actionbarex.common.ActionBarCommon;

public class VideoRunActivity_ViewBinding implements Unbinder {
  private VideoRunActivity target;

  public VideoRunActivity_ViewBinding(VideoRunActivity target) {
    // The window's decor view is used as the search root when no other view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRunActivity_ViewBinding(VideoRunActivity target, View source) {
    this.target = target;

    // This lookup fails with an exception if the view is missing or has the wrong type, so the
    // layout must contain all three IDs.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoRunActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
