/*
 * Binds the action bar and the two share text views of a RecommendActivity to its fields, from the
 * window decor view or a given view, and nulls them on unbind.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted text names the field in the
    // message.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
