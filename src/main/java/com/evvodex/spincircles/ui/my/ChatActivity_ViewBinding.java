/*
 * Binds ChatActivity's action bar, empty-state layout, list and refresh layout from a root view,
 * throwing if any id is missing or of another type; unbind nulls them once and throws on a repeat
 * call.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    // This is the activity-level list with id rv; the row layouts reuse that id for nested lists,
    // which ChatActivity reaches through each row's holder instead.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.wzd = null;
    target.rv = null;
    // ChatActivity.Success checks mSingleRefreshLayout for null, so clearing it here keeps a late
    // response from touching the refresh layout.
    target.mSingleRefreshLayout = null;
  }
}
