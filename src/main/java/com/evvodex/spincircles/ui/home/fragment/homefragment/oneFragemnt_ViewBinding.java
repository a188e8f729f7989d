/*
 * Binds four views of the oneFragemnt layout, including a BannerViewPager, to its fields when
 * constructed, and sets them back to null on unbind. findRequiredViewAsType fails with the quoted
 * field name when a view is missing or has a different type. The fields are usable only between
 * construction and unbind.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.widgets.BannerViewPager;

public class oneFragemnt_ViewBinding implements Unbinder {
  private oneFragemnt target;

  public oneFragemnt_ViewBinding(oneFragemnt target, View source) {
    this.target = target;

    // The banner field must be typed as BannerViewPager, or a compatible type, for this cast to
    // work.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.home_but = Utils.findRequiredViewAsType(source, R.id.home_but, "field 'home_but'", ImageButton.class);
  }

  @Override
  public void unbind() {
    oneFragemnt target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.home_but = null;
  }
}
