/*
 * Binds the views of a twoFragemnt layout into that fragment's fields and later clears them. The
 * constructor looks up each id in the given source view and casts it to the field's type. unbind
 * drops the target and nulls every field it set, and it may be called only once per binding.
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

public class twoFragemnt_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as already cleared.
   */
  private twoFragemnt target;

  /**
   * Every lookup is required: if an id is missing from source or its view has another type, Utils
   * throws and the fragment is left partly bound. The quoted text names the field in that error
   * message.
   */
  public twoFragemnt_ViewBinding(twoFragemnt target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imgbut = Utils.findRequiredViewAsType(source, R.id.imgbut, "field 'imgbut'", TextView.class);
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
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.tv_contnet = Utils.findRequiredViewAsType(source, R.id.tv_contnet, "field 'tv_contnet'", TextView.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    twoFragemnt target = this.target;
    // A second unbind finds null here and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referencing the fragment before its fields are touched.
    this.target = null;

    // Nulling each field lets the fragment drop its references to the view hierarchy; any later
    // use of these fields gets a NullPointerException.
    target.rv = null;
    target.imgbut = null;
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
    target.tv_clean = null;
    target.tv_contnet = null;
    target.relas = null;
    target.wzd = null;
  }
}
