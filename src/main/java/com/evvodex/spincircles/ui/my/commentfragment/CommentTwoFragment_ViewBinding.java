/*
 * ButterKnife view binding for CommentTwoFragment: the constructor finds the three required views
 * by id and casts them into the fragment's fields, and unbind sets those fields back to null.
 */
package com.evvodex.spincircles.ui.my.commentfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class CommentTwoFragment_ViewBinding implements Unbinder {
  private CommentTwoFragment target;

  public CommentTwoFragment_ViewBinding(CommentTwoFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentTwoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
