/*
 * Connects ShopShowActivity's annotated fields and click method to its layout. The constructor
 * looks each ID up in the source view, checks its type and assigns it to the activity, failing at
 * once if a required view is absent. It then puts one debounced listener on each of the five
 * setting rows, and every listener forwards to the same onClick, which branches on the view ID.
 * unbind() reverses this exactly once: it clears the fields, removes the listeners and drops its
 * own references.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShopShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private ShopShowActivity target;

  /**
   * Kept only so unbind can detach this row's listener; the activity has no field for it.
   */
  private View viewTextSettingV1;

  private View viewTextSettingV2;

  private View viewTextSettingV3;

  private View viewTextSettingV4;

  private View viewTextSettingV5;

  public ShopShowActivity_ViewBinding(ShopShowActivity target) {
    // Searches the whole window by default, from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopShowActivity_ViewBinding(final ShopShowActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised when the ID is missing or the
    // view has the wrong type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rela_1 = Utils.findRequiredViewAsType(source, R.id.rela_1, "field 'rela_1'", RelativeLayout.class);
    target.rela_2 = Utils.findRequiredViewAsType(source, R.id.rela_2, "field 'rela_2'", RelativeLayout.class);
    target.rela_3 = Utils.findRequiredViewAsType(source, R.id.rela_3, "field 'rela_3'", RelativeLayout.class);
    target.rela_4 = Utils.findRequiredViewAsType(source, R.id.rela_4, "field 'rela_4'", RelativeLayout.class);
    // The separator views are plain View fields, so no type check is needed.
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.v_3 = Utils.findRequiredView(source, R.id.v_3, "field 'v_3'");
    view = Utils.findRequiredView(source, R.id.text_setting_v1, "method 'onClick'");
    viewTextSettingV1 = view;
    // The debouncing listener drops taps that come right after another, so a double tap cannot
    // open an editor or the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_setting_v2, "method 'onClick'");
    viewTextSettingV2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_setting_v3, "method 'onClick'");
    viewTextSettingV3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_setting_v4, "method 'onClick'");
    viewTextSettingV4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_setting_v5, "method 'onClick'");
    viewTextSettingV5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopShowActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv_8 = null;
    target.tv9 = null;
    target.img = null;
    target.rela_1 = null;
    target.rela_2 = null;
    target.rela_3 = null;
    target.rela_4 = null;
    target.v_1 = null;
    target.v_2 = null;
    target.v_3 = null;

    // Removing the listeners breaks the link from the views back to the activity through the inner
    // classes.
    viewTextSettingV1.setOnClickListener(null);
    viewTextSettingV1 = null;
    viewTextSettingV2.setOnClickListener(null);
    viewTextSettingV2 = null;
    viewTextSettingV3.setOnClickListener(null);
    viewTextSettingV3 = null;
    viewTextSettingV4.setOnClickListener(null);
    viewTextSettingV4 = null;
    viewTextSettingV5.setOnClickListener(null);
    viewTextSettingV5 = null;
  }
}
