/*
 * Binds thirteen views of the fourFragemnt layout to its fields when constructed and sets each
 * back to null on unbind. Several fields are bound under ids that differ from their names, such as
 * drawer_layout_home, auto_layout and name. The fragment may touch these fields only between
 * construction and unbind, because findRequiredViewAsType fails when a view is missing or has
 * another type.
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

public class fourFragemnt_ViewBinding implements Unbinder {
  private fourFragemnt target;

  public fourFragemnt_ViewBinding(fourFragemnt target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    // drawerLayout and right_draw must both resolve, because the fragment opens and closes the
    // drawer by passing right_draw.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // tv_name is read from the view id name, not from an id called tv_name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.imgbut = Utils.findRequiredViewAsType(source, R.id.imgbut, "field 'imgbut'", TextView.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.tv_contnet = Utils.findRequiredViewAsType(source, R.id.tv_contnet, "field 'tv_contnet'", TextView.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
    // wzd is the empty-list placeholder that showDate shows or hides.
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    fourFragemnt target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared so the fragment keeps no view references after unbind.
    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.tv_name = null;
    target.mFlowLayout = null;
    target.imgbut = null;
    target.tv_clean = null;
    target.tv_contnet = null;
    target.relas = null;
    target.wzd = null;
  }
}
