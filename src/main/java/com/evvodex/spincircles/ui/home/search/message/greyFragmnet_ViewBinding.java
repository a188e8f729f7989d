/*
 * Connects greyFragmnet's list, empty view and refresh layout fields to views in the given layout
 * by id, and detaches them on unbind.
 */
package com.evvodex.spincircles.ui.home.search.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class greyFragmnet_ViewBinding implements Unbinder {
  private greyFragmnet target;

  @UiThread
  public greyFragmnet_ViewBinding(greyFragmnet target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type; the quoted field name is
    // used in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    greyFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; after unbind, greyFragmnet sees null for
    // all three views.
    this.target = null;

    target.rv = null;
    target.wzd = null;
    target.mSingleRefreshLayout = null;
  }
}
