/*
 * ButterKnife binding for FastActivity. The constructor finds the pager, start button, dot
 * container and red marker and stores them in the activity's fields, and unbind clears those
 * fields again. The one-argument constructor searches the window's decor view.
 */
package com.evvodex.spincircles.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class FastActivity_ViewBinding implements Unbinder {
  private FastActivity target;

  public FastActivity_ViewBinding(FastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastActivity_ViewBinding(FastActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mViewPager'", ViewPager.class);
    target.start_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start_btn'", Button.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    FastActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.start_btn = null;
    target.llContainer = null;
    target.ivRedPoint = null;
  }
}
