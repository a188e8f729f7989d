/*
 * Binds the views of an ExtensionActivity into its fields by resource id and routes clicks on four
 * views to its onClick1 method. The constructor does all the lookups and listener setup in one
 * pass. unbind() reverses it: it nulls the activity's view fields and detaches the listeners.
 * unbind() may be called only once per binding.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  /**
   * Kept only so unbind can detach the click listener; the three View fields below serve the same
   * purpose.
   */
  private View viewPic1;

  private View viewRela;

  private View viewReset;

  private View viewSubmit;

  /**
   * Searches from the window's decor view, so every bound id must be present in the activity's
   * inflated content.
   */
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    // pic1 is both a field and a click target, so the view is looked up once, then cast to
    // ImageView and given a listener.
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onClick1'");
    target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", ImageView.class);
    viewPic1 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    // rela, tv_reset and tv_submit only get click listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rela, "method 'onClick1'");
    viewRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick1'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick1'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExtensionActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.ed_content = null;
    target.pic1 = null;
    target.rv = null;
    target.tv_lable = null;
    target.right_draw = null;
    target.drawerLayout = null;

    // Clearing the listeners stops these views from keeping the anonymous listeners, which
    // reference the activity.
    viewPic1.setOnClickListener(null);
    viewPic1 = null;
    viewRela.setOnClickListener(null);
    viewRela = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
