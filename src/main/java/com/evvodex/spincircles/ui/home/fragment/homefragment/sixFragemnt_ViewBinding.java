/*
 * Binds the fragment's view fields to views found in an inflated layout, and later releases them.
 * The constructor looks up each view by id and assigns it to the matching field of target. unbind
 * clears the stored target and then sets every one of those fields to null. The calls must come in
 * that order, and unbind works only once.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class sixFragemnt_ViewBinding implements Unbinder {
  private sixFragemnt target;

  /**
   * Each lookup fails at once if the view is missing or has another type, and the message names
   * the field; every field here is required.
   */
  public sixFragemnt_ViewBinding(sixFragemnt target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.imgbut = Utils.findRequiredViewAsType(source, R.id.imgbut, "field 'imgbut'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // tv_name is filled from the id name, so the field name and the id differ.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.tv_contnet = Utils.findRequiredViewAsType(source, R.id.tv_contnet, "field 'tv_contnet'", TextView.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    sixFragemnt target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder holds no reference to the fragment
    // afterwards.
    this.target = null;

    // Setting the views to null is why sixFragemnt.showDate checks mSingleRefreshLayout and wzd
    // for null before using them.
    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.imgbut = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.tv_name = null;
    target.tv_clean = null;
    target.tv_contnet = null;
    target.relas = null;
    target.mFlowLayout = null;
    target.wzd = null;
  }
}
