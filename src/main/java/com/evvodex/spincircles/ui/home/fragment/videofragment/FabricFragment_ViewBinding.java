/*
 * Wires a FabricFragment's view fields to the views in an inflated layout, and later clears them
 * again. The constructor looks up each required id under the source view and stores it, cast to
 * the field's type, on the target. unbind releases the target and sets every one of those fields
 * to null. The constructor must run before any code reads the fields, and unbind may run only once
 * per binding.
 */
package com.evvodex.spincircles.ui.home.fragment.videofragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class FabricFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private FabricFragment target;

  /**
   * Must run on the UI thread, with source as a root that contains every listed id. If an id is
   * missing, or its view has another type, the lookup fails with an error that names the field
   * given in the quoted text.
   */
  @UiThread
  public FabricFragment_ViewBinding(FabricFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.img_sele = Utils.findRequiredViewAsType(source, R.id.img_sele, "field 'img_sele'", TextView.class);
    target.search_name = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'search_name'", TextView.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    // The id and the field name differ here, so the quoted text names the field drawerLayout
    // rather than drawer_layout_home.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.auto_layout1, "field 'mFlowLayout1'", AutoFlowLayout.class);
    target.mFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.auto_layout2, "field 'mFlowLayout2'", AutoFlowLayout.class);
    target.mFlowLayout3 = Utils.findRequiredViewAsType(source, R.id.auto_layout3, "field 'mFlowLayout3'", AutoFlowLayout.class);
    target.mFlowLayout4 = Utils.findRequiredViewAsType(source, R.id.auto_layout4, "field 'mFlowLayout4'", AutoFlowLayout.class);
    target.mFlowLayout5 = Utils.findRequiredViewAsType(source, R.id.auto_layout5, "field 'mFlowLayout5'", AutoFlowLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabricFragment target = this.target;
    // A second call fails at once instead of quietly nulling fields on a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields is what makes the guard above trip on any later
    // call.
    this.target = null;

    // Setting each view field to null lets the fragment outlive its view hierarchy without holding
    // on to those views.
    target.rv = null;
    target.wzd = null;
    target.img_sele = null;
    target.search_name = null;
    target.tv_clean = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.mSingleRefreshLayout = null;
    target.mFlowLayout1 = null;
    target.mFlowLayout2 = null;
    target.mFlowLayout3 = null;
    target.mFlowLayout4 = null;
    target.mFlowLayout5 = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.relas = null;
  }
}
