/*
 * Connects ZgcActivity's view fields to layout views by id, and clears them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one accepts
 * any root view. Each lookup fails with an error naming the field if the id is missing or the view
 * has the wrong type. unbind nulls the same fields and can run only once for each binding.
 */
package com.evvodex.spincircles.ui.home.zgc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class ZgcActivity_ViewBinding implements Unbinder {
  private ZgcActivity target;

  /**
   * The window's decor view is used as the root, so every id in the activity's layout can be
   * found.
   */
  public ZgcActivity_ViewBinding(ZgcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZgcActivity_ViewBinding(ZgcActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view is not of
    // the stated class.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.img_sele = Utils.findRequiredViewAsType(source, R.id.img_sele, "field 'img_sele'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.edit_ed = Utils.findRequiredViewAsType(source, R.id.edit_ed, "field 'edit_ed'", EditText.class);
    target.img_break = Utils.findRequiredViewAsType(source, R.id.img_break, "field 'img_break'", ImageView.class);
    // v_view is bound as a plain View because it only serves as the popup anchor.
    target.v_view = Utils.findRequiredView(source, R.id.v_view, "field 'v_view'");
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZgcActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.search = null;
    target.img_sele = null;
    target.rv = null;
    target.edit_ed = null;
    target.img_break = null;
    target.v_view = null;
    target.tv_shop = null;
    target.wzd = null;
    target.mSingleRefreshLayout = null;
  }
}
