/*
 * Fills the four annotated view fields of JoinShopActivity from its layout and clears them on
 * unbind. The binder keeps its own reference to the activity and drops it on the first unbind.
 * That reference is how a repeated unbind is detected, and the repeated call throws instead of
 * clearing the fields a second time.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class JoinShopActivity_ViewBinding implements Unbinder {
  private JoinShopActivity target;

  public JoinShopActivity_ViewBinding(JoinShopActivity target) {
    // With no source view given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the id is missing or the view is not of the expected class, and the
   * quoted field name is used in that error.
   */
  public JoinShopActivity_ViewBinding(JoinShopActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.edit_ed = Utils.findRequiredViewAsType(source, R.id.edit_ed, "field 'edit_ed'", EditText.class);
  }

  @Override
  public void unbind() {
    JoinShopActivity target = this.target;
    // Null means unbind already ran; clearing target first ensures the fields are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
    target.search = null;
    target.edit_ed = null;
  }
}
