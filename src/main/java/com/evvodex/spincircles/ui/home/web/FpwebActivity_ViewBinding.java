/*
 * Binds FpwebActivity's title text, its close and back icons and its web container by id, and
 * clears those fields on unbind. Lookups start at the given root view, or at the window's decor
 * view when no root is passed.
 */
package com.evvodex.spincircles.ui.home.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class FpwebActivity_ViewBinding implements Unbinder {
  private FpwebActivity target;

  public FpwebActivity_ViewBinding(FpwebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FpwebActivity_ViewBinding(FpwebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so a
    // mismatched layout fails at bind time.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.gb, "field 'gb'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FpwebActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.backButton = null;
    target.title = null;
    target.webView = null;
  }
}
