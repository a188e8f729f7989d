/*
 * Stores the fragment's pager and indicator found by id in source, and sends taps on the search
 * row to onClick1; unbind later clears both fields and removes that listener, and a second unbind
 * throws.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  private View view_rela_search;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.rela_search, "method 'onClick1'");
    view_rela_search = view;
    // The debouncing listener ignores a second tap that comes before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target is set to null just below, so this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;

    view_rela_search.setOnClickListener(null);
    view_rela_search = null;
  }
}
