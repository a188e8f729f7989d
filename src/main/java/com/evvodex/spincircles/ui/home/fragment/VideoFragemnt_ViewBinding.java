/*
 * Binds VideoFragemnt's pager and tab indicator fields and routes clicks on the search row to
 * onClick1; unbind undoes both and may be called only once.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoFragemnt_ViewBinding implements Unbinder {
  private VideoFragemnt target;

  /**
   * Kept only so unbind can remove the search row's listener.
   */
  private View view7f090335;

  public VideoFragemnt_ViewBinding(final VideoFragemnt target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // A missing rela_search view makes the lookup throw, naming onClick1 in the message.
    view = Utils.findRequiredView(source, R.id.rela_search, "method 'onClick1'");
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoFragemnt target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;

    view7f090335.setOnClickListener(null);
    view7f090335 = null;
  }
}
