/*
 * Binds HomeActivity's view fields to views found under a source view, and routes clicks on six
 * text tabs to the activity's onClick1. The constructor looks up each id and stores the result in
 * the activity's field. If a required view is absent or has the wrong type, ButterKnife's Utils
 * throws, using the description string in the message. The binding also keeps its own references
 * to the six clickable views. unbind then nulls the activity's fields and detaches those
 * listeners, and it works only once per binding instance.
 */
package com.evvodex.spincircles.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  private HomeActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity's fields
   * before it removes these listeners.
   */
  private View textHomeClickView;
  private View textVideoClickView;
  private View textZgcClickView;
  private View textMessageClickView;
  private View textMyClickView;
  private View textFpClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.vp_tab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vp_tab'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click listener; the quoted description appears in
    // the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.text_home, "field 'text_home' and method 'onClick1'");
    target.text_home = Utils.castView(view, R.id.text_home, "field 'text_home'", TextView.class);
    textHomeClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not reach onClick1 twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six tabs share onClick1, so the activity must tell them apart by the view passed in,
        // for example by its id.
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_video, "field 'text_video' and method 'onClick1'");
    target.text_video = Utils.castView(view, R.id.text_video, "field 'text_video'", TextView.class);
    textVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_zgc, "field 'text_zgc' and method 'onClick1'");
    target.text_zgc = Utils.castView(view, R.id.text_zgc, "field 'text_zgc'", TextView.class);
    textZgcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_message, "field 'text_message' and method 'onClick1'");
    target.text_message = Utils.castView(view, R.id.text_message, "field 'text_message'", TextView.class);
    textMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my, "field 'text_my' and method 'onClick1'");
    target.text_my = Utils.castView(view, R.id.text_my, "field 'text_my'", TextView.class);
    textMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fp, "field 'text_fp' and method 'onClick1'");
    target.text_fp = Utils.castView(view, R.id.text_fp, "field 'text_fp'", TextView.class);
    textFpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // The remaining views are stored only, with no listeners; v_bg and bottomSheet stay plain View
    // with no cast.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.simple_action_bar_3 = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'simple_action_bar_3'", ActionBarCommon.class);
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references into the old view tree.
    target.vp_tab = null;
    target.text_home = null;
    target.text_video = null;
    target.text_zgc = null;
    target.text_message = null;
    target.text_my = null;
    target.text_fp = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.lin = null;
    target.v_bg = null;
    target.simple_action_bar_3 = null;
    target.bottomSheet = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from the
    // view before the reference itself is cleared.
    textHomeClickView.setOnClickListener(null);
    textHomeClickView = null;
    textVideoClickView.setOnClickListener(null);
    textVideoClickView = null;
    textZgcClickView.setOnClickListener(null);
    textZgcClickView = null;
    textMessageClickView.setOnClickListener(null);
    textMessageClickView = null;
    textMyClickView.setOnClickListener(null);
    textMyClickView = null;
    textFpClickView.setOnClickListener(null);
    textFpClickView = null;
  }
}
