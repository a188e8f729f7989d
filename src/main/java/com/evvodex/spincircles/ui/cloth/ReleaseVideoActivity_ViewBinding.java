/*
 * Connects a ReleaseVideoActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by id, casts it to the type of the activity's field and
 * stores it there. For the clickable views it also installs a debouncing listener that forwards
 * the click to the activity's single onClick1 handler, and keeps its own reference to that view.
 * unbind reverses both steps: it nulls the activity's view fields, then strips the listeners from
 * the retained views. It may run once per binding, and a second call throws.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, so a null value means the
   * bindings are already gone.
   */
  private ReleaseVideoActivity target;

  /**
   * Views that received a click listener are kept here, apart from the activity's fields, so
   * unbind can remove the listeners even though tv_4 to tv_8 have no activity field at all.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv9View;

  private View tv10View;

  private View tv11View;

  private View tv12View;

  private View tv13View;

  private View tv14View;

  private View tv15View;

  private View tv_submitView;

  private View videoView;

  private View picView;

  private View img_cancelView;

  private View tv_4View;

  private View tv_5View;

  private View tv_6View;

  private View tv_7View;

  private View tv_8View;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set; a
   * lookup for an id not present in that hierarchy throws.
   */
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because the anonymous click
   * listeners below capture it and call onClick1 on it.
   */
  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    // Field names do not always match ids: bar comes from simple_action_bar_3, and further down
    // rv1 comes from rv, drawerLayout from drawer_layout_home and mFlowLayout from auto_layout.
    // The quoted text only labels the exception thrown when a view is missing.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
    target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
    target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
    target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
    // Reused for every clickable view: each is looked up once, cast for its field, stored for
    // unbind and given a listener.
    View view;
    // Finding first and casting separately lets the same View object serve both the field and the
    // listener; castView throws if the view with this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick1'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until a
    // runnable it posts to the main thread has run, so a fast double tap reaches onClick1 once.
    // Every clickable view calls the same onClick1, so any per-view behaviour there has to be
    // chosen from the v passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick1'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick1'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // tv4 to tv8 are only stored, with no click handling; the clickable tv_4 to tv_8 further down
    // are different ids.
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick1'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv10, "field 'tv10' and method 'onClick1'");
    target.tv10 = Utils.castView(view, R.id.tv10, "field 'tv10'", TextView.class);
    tv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv11, "field 'tv11' and method 'onClick1'");
    target.tv11 = Utils.castView(view, R.id.tv11, "field 'tv11'", TextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv12, "field 'tv12' and method 'onClick1'");
    target.tv12 = Utils.castView(view, R.id.tv12, "field 'tv12'", TextView.class);
    tv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv13, "field 'tv13' and method 'onClick1'");
    target.tv13 = Utils.castView(view, R.id.tv13, "field 'tv13'", TextView.class);
    tv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv14, "field 'tv14' and method 'onClick1'");
    target.tv14 = Utils.castView(view, R.id.tv14, "field 'tv14'", TextView.class);
    tv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv15, "field 'tv15' and method 'onClick1'");
    target.tv15 = Utils.castView(view, R.id.tv15, "field 'tv15'", TextView.class);
    tv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // tv_submit is clickable, while tv_submit_1, tv_reset and tv_search below only get fields and
    // no listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick1'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tv_submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // Same pattern for image views: a layout that declared these ids as another view type fails
    // here at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onClick1'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onClick1'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'onClick1'");
    target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    img_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.rela_1 = Utils.findRequiredViewAsType(source, R.id.rela_1, "field 'rela_1'", RelativeLayout.class);
    target.rela_2 = Utils.findRequiredViewAsType(source, R.id.rela_2, "field 'rela_2'", RelativeLayout.class);
    target.rela_3 = Utils.findRequiredViewAsType(source, R.id.rela_3, "field 'rela_3'", RelativeLayout.class);
    // v_0 and v_1 are kept as plain View, so no cast or type check is made.
    target.v_0 = Utils.findRequiredView(source, R.id.v_0, "field 'v_0'");
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv1'", RecyclerView.class);
    target.lin_1 = Utils.findRequiredViewAsType(source, R.id.lin_1, "field 'lin_1'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit_1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_1, "field 'tv_submit_1'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.rela_lin_1 = Utils.findRequiredViewAsType(source, R.id.rela_lin_1, "field 'rela_lin_1'", LinearLayout.class);
    target.rela_lin = Utils.findRequiredViewAsType(source, R.id.rela_lin, "field 'rela_lin'", RelativeLayout.class);
    // tv_4 to tv_8 are bound for clicks only: no activity field is set, and tv_4View to tv_8View
    // are the only references this binding uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'onClick1'");
    tv_4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'onClick1'");
    tv_5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'onClick1'");
    tv_6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'onClick1'");
    tv_7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'onClick1'");
    tv_8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing this.target before the field resets makes a repeated call
    // fail at the null check instead of writing to the activity again.
    ReleaseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released; activity code that touches
    // these fields after unbind sees null.
    target.bar = null;
    target.e1 = null;
    target.e2 = null;
    target.e3 = null;
    target.e4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv_submit = null;
    target.video = null;
    target.pic = null;
    target.img_cancel = null;
    target.lin = null;
    target.rela_1 = null;
    target.rela_2 = null;
    target.rela_3 = null;
    target.v_0 = null;
    target.v_1 = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.ed_text = null;
    target.tv_search = null;
    target.rv1 = null;
    target.lin_1 = null;
    target.tv_reset = null;
    target.tv_submit_1 = null;
    target.mFlowLayout = null;
    target.rela_lin_1 = null;
    target.rela_lin = null;

    // The listeners capture target, so clearing them stops a view that outlives this binding from
    // calling onClick1 on the activity; the retained references are then dropped too.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv10View.setOnClickListener(null);
    tv10View = null;
    tv11View.setOnClickListener(null);
    tv11View = null;
    tv12View.setOnClickListener(null);
    tv12View = null;
    tv13View.setOnClickListener(null);
    tv13View = null;
    tv14View.setOnClickListener(null);
    tv14View = null;
    tv15View.setOnClickListener(null);
    tv15View = null;
    tv_submitView.setOnClickListener(null);
    tv_submitView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    picView.setOnClickListener(null);
    picView = null;
    img_cancelView.setOnClickListener(null);
    img_cancelView = null;
    tv_4View.setOnClickListener(null);
    tv_4View = null;
    tv_5View.setOnClickListener(null);
    tv_5View = null;
    tv_6View.setOnClickListener(null);
    tv_6View = null;
    tv_7View.setOnClickListener(null);
    tv_7View = null;
    tv_8View.setOnClickListener(null);
    tv_8View = null;
  }
}
