/*
 * Connects SettingActivity's fields and click handler to the views under a root view. Each
 * required view is looked up by id and cast into its activity field where it has one. Each of the
 * twelve clickable views gets a DebouncingOnClickListener that forwards to onClick1. The clickable
 * views are kept in fields so unbind can detach their listeners. unbind clears all of this once
 * and rejects a second call.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also shows whether the bindings are still active.
   */
  private SettingActivity target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  private View tv2View;
  private View wxBdView;
  private View imgButView;
  private View tv1View;
  private View tv3View;
  private View tv4View;
  private View tv5View;
  private View tv6View;
  private View tv7View;
  private View outlogView;
  private View t1View;
  private View t2View;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description if the id is missing or has another type,
    // instead of leaving a null field.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick1'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    // Debouncing drops a click that arrives before the previous click's reset has run, so a quick
    // double tap runs onClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_bd, "field 'wx_bd' and method 'onClick1'");
    target.wx_bd = Utils.castView(view, R.id.wx_bd, "field 'wx_bd'", TextView.class);
    wxBdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    // img_text and wx_but are only assigned to fields; they get no click listener.
    target.img_text = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'img_text'", TextView.class);
    target.wx_but = Utils.findRequiredViewAsType(source, R.id.wx_but, "field 'wx_but'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_but, "field 'img_but' and method 'onClick1'");
    target.img_but = Utils.castView(view, R.id.img_but, "field 'img_but'", ImageView.class);
    imgButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    // tv1 and the rows after it have no field in the activity, so only the listener and the local
    // reference are set up.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onClick1'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onClick1'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onClick1'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onClick1'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "method 'onClick1'");
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "method 'onClick1'");
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.outlog, "method 'onClick1'");
    outlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.t1, "method 'onClick1'");
    t1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "method 'onClick1'");
    t2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding these views after unbind.
    target.bar = null;
    target.tv2 = null;
    target.wx_bd = null;
    target.img_text = null;
    target.wx_but = null;
    target.img_but = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    tv2View.setOnClickListener(null);
    tv2View = null;
    wxBdView.setOnClickListener(null);
    wxBdView = null;
    imgButView.setOnClickListener(null);
    imgButView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    outlogView.setOnClickListener(null);
    outlogView = null;
    t1View.setOnClickListener(null);
    t1View = null;
    t2View.setOnClickListener(null);
    t2View = null;
  }
}
