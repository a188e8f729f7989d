/*
 * Fills TakeThreeFragment's three bound view fields from the inflated layout and sets them back to
 * null when unbound.
 */
package com.evvodex.spincircles.ui.my.takefragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class TakeThreeFragment_ViewBinding implements Unbinder {
  private TakeThreeFragment target;

  public TakeThreeFragment_ViewBinding(TakeThreeFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by ID and casts it to the field's type; the quoted field name is
    // used in the error raised when the view is missing.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeThreeFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again. Afterwards rv, mSingleRefreshLayout and wzd are null, which is why the fragment's
    // response callback checks them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mSingleRefreshLayout = null;
    target.wzd = null;
  }
}
