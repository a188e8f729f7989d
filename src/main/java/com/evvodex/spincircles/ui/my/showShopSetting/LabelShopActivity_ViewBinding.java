/*
 * Binds LabelShopActivity's ten view fields to the views with matching ids, and nulls them all on
 * unbind. These include the entry area rela, the add and confirm icons and the RecyclerView. Each
 * lookup fails at bind time with the quoted field name if the id is missing or the view has a
 * different type. The one-argument constructor searches the activity's decor view, so the content
 * view must already be set.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class LabelShopActivity_ViewBinding implements Unbinder {
  private LabelShopActivity target;

  public LabelShopActivity_ViewBinding(LabelShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LabelShopActivity_ViewBinding(LabelShopActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    target.label_add = Utils.findRequiredViewAsType(source, R.id.label_add, "field 'label_add'", ImageView.class);
    target.img_qr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'img_qr'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", EditText.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabelShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which makes a repeated call fail at the check above with
    // IllegalStateException.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv_ts = null;
    target.tv_qx = null;
    target.tv_qr = null;
    target.label_add = null;
    target.img_qr = null;
    target.tv_text = null;
    target.rela = null;
    target.rv = null;
  }
}
