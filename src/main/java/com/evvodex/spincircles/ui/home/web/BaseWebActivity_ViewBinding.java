/*
 * Connects a BaseWebActivity to its layout: the constructors find the action bar and web view by
 * id and store them in the activity's fields, and unbind clears those fields. unbind may run only
 * once, because the first call nulls target.
 */
package com.evvodex.spincircles.ui.home.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;
import com.tencent.smtt.sdk.WebView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails here.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'abc'", ActionBarCommon.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.webView = null;
  }
}
