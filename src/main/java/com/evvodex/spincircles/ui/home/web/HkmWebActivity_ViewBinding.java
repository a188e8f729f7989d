/*
 * Binds HkmWebActivity's ProgressWebView by id, searching from the given root or from the window's
 * decor view, and clears the field on unbind. A second unbind throws because target is already
 * null.
 */
package com.evvodex.spincircles.ui.home.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;

public class HkmWebActivity_ViewBinding implements Unbinder {
  private HkmWebActivity target;

  public HkmWebActivity_ViewBinding(HkmWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HkmWebActivity_ViewBinding(HkmWebActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a ProgressWebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    HkmWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
