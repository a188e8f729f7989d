/*
 * Generated-style view binder for MyShopActivity: the constructor looks up each view by id in the
 * layout, stores it in the activity's fields, and attaches click listeners that all forward to the
 * activity's single onClick1 handler. unbind undoes this by clearing the activity's fields and
 * detaching every listener. The binder keeps its own reference to each clickable view so that
 * unbind can reach views the activity holds no field for. It is built once per activity layout,
 * and unbind may run only once after that.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.widgets.BannerViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyShopActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can later remove that
   * listener.
   */
  private View imgAttestationView;

  private View imgJoinView;

  private View butImgView;

  private View butImg1View;

  private View tv8View;

  private View tv9View;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv10View;

  private View fhView;

  /**
   * The "Underscore" fields hold the views with ids tv_6 to tv_9, kept apart from tv6View to
   * tv9View, which hold the views with ids tv6 to tv9.
   */
  private View tv6UnderscoreView;

  private View tv7UnderscoreView;

  private View tv8UnderscoreView;

  private View tv9UnderscoreView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order inside follows the layout fields, but each lookup is independent, so lines can be
   * reordered as long as each listener view is also saved for unbind.
   */
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    // Reused for every view that gets both a field and a listener, or a listener only, before it
    // is copied into its own field.
    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    // Throws if the id is absent from source; the description string is used only to name the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.img_attestation, "field 'img_attestation' and method 'onClick1'");
    target.img_attestation = Utils.castView(view, R.id.img_attestation, "field 'img_attestation'", ImageView.class);
    imgAttestationView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps reach onClick1 once; onClick1 must branch on the passed view, since all
    // nineteen listeners share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_join, "field 'img_join' and method 'onClick1'");
    target.img_join = Utils.castView(view, R.id.img_join, "field 'img_join'", ImageView.class);
    imgJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Display-only views get a field but no listener, so unbind just clears the field.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_img, "field 'but_img' and method 'onClick1'");
    target.but_img = Utils.castView(view, R.id.but_img, "field 'but_img'", TextView.class);
    butImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_img1, "field 'but_img1' and method 'onClick1'");
    target.but_img1 = Utils.castView(view, R.id.but_img1, "field 'but_img1'", TextView.class);
    butImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick1'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick1'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // tv_rz is typed as a LinearLayout, so the activity field must be declared with a compatible
    // type or the cast fails at bind time.
    target.tv_rz = Utils.findRequiredViewAsType(source, R.id.tv_rz, "field 'tv_rz'", LinearLayout.class);
    // From here on the views are bound to the handler only; the activity has no field for them,
    // and the binder's saved reference is the only way to detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onClick1'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onClick1'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onClick1'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onClick1'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onClick1'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "method 'onClick1'");
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "method 'onClick1'");
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv10, "method 'onClick1'");
    tv10View = view;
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
    // tv_6 to tv_9 are separate ids from tv6 to tv9 above, each with its own listener that also
    // calls onClick1.
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'onClick1'");
    tv6UnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'onClick1'");
    tv7UnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'onClick1'");
    tv8UnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'onClick1'");
    tv9UnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  /**
   * Must be called at most once; after it, the activity's bound fields are null and any access to
   * them throws a NullPointerException.
   */
  @Override
  public void unbind() {
    MyShopActivity target = this.target;
    // Taking target into a local and nulling this.target first makes a repeated call fail here
    // instead of half-clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree.
    target.bar = null;
    target.banner = null;
    target.img_attestation = null;
    target.img_join = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.rela = null;
    target.tv_text = null;
    target.tv_content = null;
    target.but_img = null;
    target.but_img1 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv_rz = null;

    // Removing each listener breaks the link from the view back to the anonymous listener that
    // captured target, and nulling the field releases the view from this binder.
    imgAttestationView.setOnClickListener(null);
    imgAttestationView = null;
    imgJoinView.setOnClickListener(null);
    imgJoinView = null;
    butImgView.setOnClickListener(null);
    butImgView = null;
    butImg1View.setOnClickListener(null);
    butImg1View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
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
    tv10View.setOnClickListener(null);
    tv10View = null;
    fhView.setOnClickListener(null);
    fhView = null;
    tv6UnderscoreView.setOnClickListener(null);
    tv6UnderscoreView = null;
    tv7UnderscoreView.setOnClickListener(null);
    tv7UnderscoreView = null;
    tv8UnderscoreView.setOnClickListener(null);
    tv8UnderscoreView = null;
    tv9UnderscoreView.setOnClickListener(null);
    tv9UnderscoreView = null;
  }
}
