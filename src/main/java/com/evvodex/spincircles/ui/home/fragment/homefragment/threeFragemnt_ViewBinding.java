/*
 * Connects threeFragemnt's fields to the views of its inflated layout. The constructor looks up
 * each id in source, checks its type, and assigns it to the matching field. unbind sets all of
 * those fields to null and drops the target, so the fragment's null checks in Success see the
 * cleared views.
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

public class threeFragemnt_ViewBinding implements Unbinder {
  private threeFragemnt target;

  /**
   * Every view here is required, so a missing id or a view of another type fails during binding
   * rather than later when the field is used.
   */
  public threeFragemnt_ViewBinding(threeFragemnt target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imgbut = Utils.findRequiredViewAsType(source, R.id.imgbut, "field 'imgbut'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.auto_layout1, "field 'mFlowLayout1'", AutoFlowLayout.class);
    target.mFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.auto_layout2, "field 'mFlowLayout2'", AutoFlowLayout.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.tv_contnet = Utils.findRequiredViewAsType(source, R.id.tv_contnet, "field 'tv_contnet'", TextView.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    threeFragemnt target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.imgbut = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.mSingleRefreshLayout = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.mFlowLayout1 = null;
    target.mFlowLayout2 = null;
    target.tv_clean = null;
    target.tv_contnet = null;
    target.relas = null;
    target.wzd = null;
  }
}
