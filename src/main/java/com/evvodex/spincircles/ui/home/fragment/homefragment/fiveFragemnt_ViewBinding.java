/*
 * Binds three views of the fiveFragemnt layout to its fields when constructed and sets them back
 * to null on unbind. findRequiredViewAsType fails with the quoted field name when a view is
 * missing or has another type. The fields are usable only between construction and unbind.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class fiveFragemnt_ViewBinding implements Unbinder {
  private fiveFragemnt target;

  public fiveFragemnt_ViewBinding(fiveFragemnt target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.home_but = Utils.findRequiredViewAsType(source, R.id.home_but, "field 'home_but'", ImageButton.class);
  }

  @Override
  public void unbind() {
    fiveFragemnt target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.home_but = null;
  }
}
