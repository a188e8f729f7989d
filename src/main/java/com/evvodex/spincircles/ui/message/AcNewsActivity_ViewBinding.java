/*
 * Looks up the four views of AcNewsActivity, either from its window's decor view or from a given
 * root, and assigns them to its fields; unbind sets them back to null. findRequiredViewAsType
 * throws if an id is absent from the layout or has another view type. unbind can succeed only
 * once.
 */
package com.evvodex.spincircles.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AcNewsActivity_ViewBinding implements Unbinder {
  private AcNewsActivity target;

  public AcNewsActivity_ViewBinding(AcNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcNewsActivity_ViewBinding(AcNewsActivity target, View source) {
    this.target = target;

    target.wzd = Utils.findRequiredViewAsType(source, R.id.wzd, "field 'wzd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.abr = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'abr'", ActionBarCommon.class);
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AcNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw IllegalStateException. Afterwards the
    // activity's view fields are null, and News checks mSingleRefreshLayout for null before using
    // it.
    this.target = null;

    target.wzd = null;
    target.rv = null;
    target.abr = null;
    target.mSingleRefreshLayout = null;
  }
}
