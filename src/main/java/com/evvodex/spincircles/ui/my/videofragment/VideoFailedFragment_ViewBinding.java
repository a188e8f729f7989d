/*
 * Fills VideoFailedFragment's rv, mSingleRefreshLayout and wzd fields from the fragment's root
 * view, and later clears them, as a ButterKnife Unbinder. The constructor casts each found view
 * and fails if one is missing or of the wrong type. After unbind, the fields are null, and the
 * fragment checks for this in VideoList. Calling unbind twice throws an IllegalStateException.
 */
package com.evvodex.spincircles.ui.my.videofragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class VideoFailedFragment_ViewBinding implements Unbinder {
  private VideoFailedFragment target;

  public VideoFailedFragment_ViewBinding(VideoFailedFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFailedFragment target = this.target;
    // A second unbind finds the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
