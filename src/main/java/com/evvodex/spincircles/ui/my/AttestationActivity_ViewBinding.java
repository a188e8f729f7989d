/*
 * Binds AttestationActivity's bar and two text views from a root view and routes clicks on img1
 * and img2 to its onClick1, which tells them apart by view id. The two clickable views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AttestationActivity_ViewBinding implements Unbinder {
  private AttestationActivity target;

  /**
   * Held only so unbind can detach the click listeners; these views are not stored on the
   * activity.
   */
  private View img1View;
  private View img2View;

  public AttestationActivity_ViewBinding(AttestationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttestationActivity_ViewBinding(final AttestationActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img1, "method 'onClick1'");
    img1View = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick1
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onClick1'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttestationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.tv = null;
    target.tv_text = null;

    // Listeners are removed after the target is cleared, so a click arriving later no longer calls
    // into the activity.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
  }
}
