/*
 * Binds FzqWebActivity's action bar and web container by id, searching from the given root or from
 * the window's decor view. unbind clears both fields and throws if it is called twice.
 */
package com.evvodex.spincircles.ui.home.web;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class FzqWebActivity_ViewBinding implements Unbinder {
  private FzqWebActivity target;

  public FzqWebActivity_ViewBinding(FzqWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FzqWebActivity_ViewBinding(FzqWebActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so a layout mismatch fails at bind
    // time.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'abc'", ActionBarCommon.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FzqWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.webView = null;
  }
}
