/*
 * Binds the views of an inflated activity layout to fields of OutGreyTwoActivity and routes their
 * clicks to it, using ButterKnife's Unbinder contract. The constructor looks up each id under a
 * root view, stores the typed view in the activity, and attaches a debouncing click listener to
 * fourteen of them that all call the activity's onClick1. Each clickable view is also kept in a
 * field here, so unbind can clear the activity's references, detach every listener and then refuse
 * any further call.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class OutGreyTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is cleared at the start of unbind, so null here means the bindings have
   * already been released.
   */
  private OutGreyTwoActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener it attached. The
   * activity's own fields are nulled separately.
   */
  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View tv10View;

  private View tv11View;

  private View tvSecondView;

  private View imgSeleView;

  private View tvSubmitView;

  /**
   * Holds the view with id tv_1, which gets only a click listener. It is not the activity's tv1
   * field, which is bound from the separate id tv1 and has no listener.
   */
  private View tv1View;

  /**
   * Searches the whole window by using the decor view as the root. It must run after the activity
   * has set its content view, or the required lookups below find nothing and throw.
   */
  public OutGreyTwoActivity_ViewBinding(OutGreyTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws at bind time, so a
   * layout change surfaces here rather than as a later null field. The quoted strings only name
   * the field or method in that error message.
   */
  public OutGreyTwoActivity_ViewBinding(final OutGreyTwoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same view can be cast into the activity field, kept
    // for unbind, and given a listener.
    View view;
    // These views get a field only and no listener, so they need no cleanup beyond nulling the
    // field in unbind.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.e1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'e1'", EditText.class);
    target.e2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'e2'", EditText.class);
    target.e3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'e3'", EditText.class);
    target.e4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'e4'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Each clickable view follows the same four steps: find it, cast it into the activity field,
    // keep it here, and attach the listener.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick1'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    // Every clickable view shares onClick1. The activity must tell them apart by the id of
    // clickedView. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick1'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick1'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick1'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick1'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick1'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick1'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick1'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv10, "field 'tv10' and method 'onClick1'");
    target.tv10 = Utils.castView(view, R.id.tv10, "field 'tv10'", TextView.class);
    tv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv11, "field 'tv11' and method 'onClick1'");
    target.tv11 = Utils.castView(view, R.id.tv11, "field 'tv11'", TextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    // tv_2 is a separate id from tv2. Its view is kept in tvSecondView, and both ids lead to the
    // same onClick1.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick1'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    // The only clickable view cast to ImageView. A TextView placed at this id would fail the cast
    // and throw.
    view = Utils.findRequiredView(source, R.id.img_sele, "field 'img_sele' and method 'onClick1'");
    target.img_sele = Utils.castView(view, R.id.img_sele, "field 'img_sele'", ImageView.class);
    imgSeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick1'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    // The layout containers and the flow layout are bound without click handling.
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
    target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    // tv_1 is only given a listener and is never stored in the activity. The message therefore
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClick1'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
  }

  /**
   * Must be called at most once, for example when the activity is destroyed. After it returns,
   * every bound field in the activity is null.
   */
  @Override
  public void unbind() {
    // Copies the reference before clearing it, so the rest of the method still works on the
    // activity after the instance field is null.
    OutGreyTwoActivity target = this.target;
    // A second call finds the field already null and throws, because it is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-three fields the constructor set, including the views with no
    // listener.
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
    target.tv_2 = null;
    target.img_sele = null;
    target.tv_submit = null;
    target.lin = null;
    target.drawerLayout = null;
    target.right_draw = null;
    target.mFlowLayout = null;

    // Each listener is an anonymous class that captured the final target. Removing it stops any
    // view that outlives the binding from keeping the activity reachable or calling onClick1 on
    // it.
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv10View.setOnClickListener(null);
    tv10View = null;
    tv11View.setOnClickListener(null);
    tv11View = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    imgSeleView.setOnClickListener(null);
    imgSeleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // tv1View is cleared like the others, though the activity never had a field for tv_1 to null.
    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
