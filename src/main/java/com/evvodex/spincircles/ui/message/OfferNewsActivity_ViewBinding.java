/*
 * Binds OfferNewsActivity's annotated fields to views found by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, so it needs the content view
 * already set. Each lookup throws if the id is missing or the view has another type. unbind nulls
 * every field and its own target, so a second call throws IllegalStateException.
 */
package com.evvodex.spincircles.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class OfferNewsActivity_ViewBinding implements Unbinder {
  private OfferNewsActivity target;

  public OfferNewsActivity_ViewBinding(OfferNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferNewsActivity_ViewBinding(OfferNewsActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.abr = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'abr'", ActionBarCommon.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfferNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.abr = null;
    target.wzd = null;
  }
}
