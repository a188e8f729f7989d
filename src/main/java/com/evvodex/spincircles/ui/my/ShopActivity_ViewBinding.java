/*
 * Wires ShopActivity's views for Butter Knife: the constructor looks up each view by id inside a
 * source view, stores the found views in the activity's fields, and gives eighteen views debounced
 * click listeners that all call the activity's onClick1. Each of those eighteen views is also kept
 * in a field of this binder so unbind can reach it later. unbind reverses the work: it nulls the
 * activity's view fields, removes every listener and drops its own references, and it may run only
 * once per binder.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.widgets.BannerViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private ShopActivity target;

  /**
   * Views whose clicks go to onClick1, kept so unbind can clear their listeners; twelve of them
   * (tvFb1View to tvFb5View, tv1View, tv2View, tv5View, seeView, fhView, shareView, imgFzView)
   * have no activity field and are reachable only from here.
   */
  private View tv6View;
  private View tv7View;
  private View tv8View;
  private View tv9View;
  private View tv3View;
  private View tv4View;
  private View tvFb1View;
  private View tvFb2View;
  private View tvFb3View;
  private View tvFb4View;
  private View tvFb5View;
  private View tv1View;
  private View tv2View;
  private View tv5View;
  private View seeView;
  private View fhView;
  private View shareView;
  private View imgFzView;

  /**
   * For an activity, the search root is its window's decor view, so every id is looked up in the
   * whole window view tree.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it, and through that listener
   * the view keeps the activity reachable until unbind removes it.
   */
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent from source or the view has another type; a layout that drops
    // any of these ids fails here at bind time rather than later with a null.
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'tv_text_1'", TextView.class);
    target.tv_text_2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tv_text_2'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // tv1 to tv10, with no underscore, are ids distinct from tv_1 to tv_9 further down; only the
    // underscored ones get click listeners.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    // A view that is both a field and a click target is found once with a combined description,
    // cast for the field, saved for unbind, then given a listener; castView throws if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onClick1'");
    target.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", TextView.class);
    tv6View = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread after an earlier debounced click, so a rapid double tap calls onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eighteen listeners call the same onClick1, so that method must tell the views apart
        // from the view passed in, for example by its id.
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'onClick1'");
    target.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv_8' and method 'onClick1'");
    target.tv_8 = Utils.castView(view, R.id.tv_8, "field 'tv_8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv_9' and method 'onClick1'");
    target.tv_9 = Utils.castView(view, R.id.tv_9, "field 'tv_9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick1'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick1'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // tv_ts is a field only; it gets no listener and no saved reference here.
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    // From here on each view gets a listener only and sets no activity field, so the saved
    // reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_fb_1, "method 'onClick1'");
    tvFb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb_2, "method 'onClick1'");
    tvFb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb_3, "method 'onClick1'");
    tvFb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb_4, "method 'onClick1'");
    tvFb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb_5, "method 'onClick1'");
    tvFb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClick1'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onClick1'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'onClick1'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see, "method 'onClick1'");
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fh, "method 'onClick1'");
    fhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick1'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fz, "method 'onClick1'");
    imgFzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second call hits
    // the exception below instead of running the clearing again.
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity holds no view
    // references after unbinding.
    target.bar = null;
    target.banner = null;
    target.tv_name = null;
    target.tv_text_1 = null;
    target.tv_text_2 = null;
    target.lin = null;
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
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_ts = null;

    // Removing each listener cuts the link from the view to the anonymous listener and, through
    // it, to the activity; any click view added to the constructor needs a matching pair of lines
    // here.
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tvFb1View.setOnClickListener(null);
    tvFb1View = null;
    tvFb2View.setOnClickListener(null);
    tvFb2View = null;
    tvFb3View.setOnClickListener(null);
    tvFb3View = null;
    tvFb4View.setOnClickListener(null);
    tvFb4View = null;
    tvFb5View.setOnClickListener(null);
    tvFb5View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    seeView.setOnClickListener(null);
    seeView = null;
    fhView.setOnClickListener(null);
    fhView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    imgFzView.setOnClickListener(null);
    imgFzView = null;
  }
}
