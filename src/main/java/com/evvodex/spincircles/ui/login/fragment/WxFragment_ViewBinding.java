/*
 * ButterKnife binding for WxFragment: the constructor finds the WeChat button by id and assigns
 * it, and unbind clears the field; a second unbind throws.
 */
package com.evvodex.spincircles.ui.login.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class WxFragment_ViewBinding implements Unbinder {
  private WxFragment target;

  public WxFragment_ViewBinding(WxFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks wx_but or if that view is not a RelativeLayout.
    target.wx_but = Utils.findRequiredViewAsType(source, R.id.wx_but, "field 'wx_but'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    WxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wx_but=null;

  }
}
