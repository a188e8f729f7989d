/*
 * Assigns ChatContnetActivity's view fields from the layout by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup fails with an
 * exception if its id is missing or the view is of the wrong type.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ChatContnetActivity_ViewBinding implements Unbinder {
  private ChatContnetActivity target;

  public ChatContnetActivity_ViewBinding(ChatContnetActivity target) {
    // The whole window view tree is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ChatContnetActivity_ViewBinding(ChatContnetActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatContnetActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call. After unbind
    // the activity's view fields are null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.pic = null;
  }
}
