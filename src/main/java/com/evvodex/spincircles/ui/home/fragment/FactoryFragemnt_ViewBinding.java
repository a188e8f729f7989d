/*
 * Connects FactoryFragemnt's annotated fields to views in the inflated layout and routes taps on
 * tv_zgc to onClick1 through ButterKnife's debouncing listener. findRequiredView and
 * findRequiredViewAsType fail when the layout lacks an ID or the view has another type. unbind
 * reverses every binding and may run only once.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.widgets.BannerViewPager;

public class FactoryFragemnt_ViewBinding implements Unbinder {
  private FactoryFragemnt target;

  /**
   * Keeps the tv_zgc view so unbind can remove its click listener.
   */
  private View view2131297563;

  public FactoryFragemnt_ViewBinding(final FactoryFragemnt target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_zgc, "field 'tv_zgc' and method 'onClick1'");
    target.tv_zgc = Utils.castView(view, R.id.tv_zgc, "field 'tv_zgc'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FactoryFragemnt target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_zgc = null;
    target.wzd = null;
    target.rv = null;
    target.rv1 = null;
    target.mSingleRefreshLayout = null;

    // Detaching the listener drops the view's reference to the fragment through the click
    // callback.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
  }
}
