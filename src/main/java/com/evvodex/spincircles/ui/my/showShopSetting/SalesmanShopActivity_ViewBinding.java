/*
 * Binds each view field of SalesmanShopActivity to its view by id, and clears those fields again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. findRequiredViewAsType fails when an id is absent or its view has
 * another type. unbind sets every field to null and drops the target, so a second call throws.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class SalesmanShopActivity_ViewBinding implements Unbinder {
  private SalesmanShopActivity target;

  public SalesmanShopActivity_ViewBinding(SalesmanShopActivity target) {
    // Searching the decor view finds the layout's views only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanShopActivity_ViewBinding(SalesmanShopActivity target, View source) {
    this.target = target;

    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.lin_2 = Utils.findRequiredViewAsType(source, R.id.lin_2, "field 'lin_2'", LinearLayout.class);
    target.lin_qx = Utils.findRequiredViewAsType(source, R.id.lin_qx, "field 'lin_qx'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img_qx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'img_qx'", ImageView.class);
    target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesmanShopActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any handler that reads them afterwards would meet
    // null.
    target.tv_qx = null;
    target.tv_qr = null;
    target.lin = null;
    target.lin_2 = null;
    target.lin_qx = null;
    target.img1 = null;
    target.img2 = null;
    target.img_qx = null;
    target.ed_text = null;
    target.tv_ts = null;
    target.tv_1 = null;
    target.rv = null;
  }
}
