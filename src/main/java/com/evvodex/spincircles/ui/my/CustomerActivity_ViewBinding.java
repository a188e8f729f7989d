/*
 * Connects CustomerActivity's annotated view fields to the views found by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view. unbind nulls
 * every field and then the target, so a second unbind throws IllegalStateException. Because the
 * fields become null after unbind, code that runs late in the activity has to check them before
 * use.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // The decor view is the root of the activity window, so any view in the layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.edit_ed = Utils.findRequiredViewAsType(source, R.id.edit_ed, "field 'edit_ed'", EditText.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // Guards against clearing twice; the target reference serves as the "still bound" marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.wzd = null;
    target.rv = null;
    target.search = null;
    target.edit_ed = null;
    target.mSingleRefreshLayout = null;
  }
}
