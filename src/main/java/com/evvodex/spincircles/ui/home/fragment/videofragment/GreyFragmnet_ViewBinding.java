/*
 * Fills a GreyFragmnet's fourteen view fields from an inflated layout, and later clears them. The
 * constructor finds each id under source, checks its type, and assigns it to the matching field on
 * the fragment. unbind drops the fragment reference and sets each of those fields back to null.
 * Binding must happen before any code reads these fields, including the listeners set up in
 * initData, and unbind can run only once.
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

public class GreyFragmnet_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as used
   * up.
   */
  private GreyFragmnet target;

  /**
   * Call on the UI thread. Every lookup is required, so a layout that lacks any of these ids, or
   * holds one as another view type, stops binding with an error naming the quoted field.
   */
  @UiThread
  public GreyFragmnet_ViewBinding(GreyFragmnet target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.img_sele = Utils.findRequiredViewAsType(source, R.id.img_sele, "field 'img_sele'", TextView.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.search_name = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'search_name'", TextView.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.auto_layout1, "field 'mFlowLayout1'", AutoFlowLayout.class);
    target.mFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.auto_layout2, "field 'mFlowLayout2'", AutoFlowLayout.class);
    target.mFlowLayout3 = Utils.findRequiredViewAsType(source, R.id.auto_layout3, "field 'mFlowLayout3'", AutoFlowLayout.class);
    // The id drawer_layout_home is bound to the field drawerLayout, and the quoted text uses the
    // field's name.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreyFragmnet target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference stops the fragment from keeping the old hierarchy alive after
    // its view is gone.
    target.rv = null;
    target.img_sele = null;
    target.tv_clean = null;
    target.search_name = null;
    target.wzd = null;
    target.mFlowLayout1 = null;
    target.mFlowLayout2 = null;
    target.mFlowLayout3 = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.mSingleRefreshLayout = null;
    target.relas = null;
  }
}
