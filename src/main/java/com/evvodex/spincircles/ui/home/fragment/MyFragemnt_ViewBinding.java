/*
 * Connects the fragment's layout to a MyFragemnt instance and later disconnects it. The
 * constructor looks up twelve views under source, casts each to its expected type and stores it in
 * a field of target. It then puts a debouncing click listener on twelve more views, each
 * forwarding to target.onClick1, and keeps each of those views in a view7f… field so their
 * listeners can be removed later. unbind reverses all of this and may be called only once per
 * binding.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvodex.spincircles.R;

public class MyFragemnt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
   * were already cleared.
   */
  private MyFragemnt target;

  /**
   * Each view7f… field holds one clicked view only so unbind can detach its listener; the typed
   * views are stored on target instead.
   */
  private View view7f090336;

  private View view7f09023c;

  private View view7f09023d;

  private View view7f09023e;

  private View view7f09032f;

  private View view7f090330;

  private View view7f090331;

  private View view7f0903a3;

  private View view7f090332;

  private View view7f09041c;

  private View view7f090419;

  private View view7f0904cb;

  /**
   * Every id looked up here must exist under source. If one is missing, Utils throws, and the
   * quoted description, such as "field 'name'", names the member that could not be bound.
   */
  public MyFragemnt_ViewBinding(final MyFragemnt target, View source) {
    this.target = target;

    // view is reused for each click target in turn, and each result is copied into its own field
    // before the next lookup.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.img_pl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'img_pl'", ImageView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    // If the view under this id is not a SmartRefreshLayout, the typed lookup fails, and the
    // description names mSingleRefreshLayout.
    target.mSingleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_refresh_layout, "field 'mSingleRefreshLayout'", SmartRefreshLayout.class);
    // All twelve click targets call the same target.onClick1, so anything that tells them apart
    // must come from the View passed in.
    view = Utils.findRequiredView(source, R.id.rela_store, "method 'onClick1'");
    view7f090336 = view;
    // doClick runs only for clicks the debouncing listener accepts, so a fast double tap reaches
    // onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_1, "method 'onClick1'");
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_2, "method 'onClick1'");
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_3, "method 'onClick1'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_1, "method 'onClick1'");
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_2, "method 'onClick1'");
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_3, "method 'onClick1'");
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick1'");
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_4, "method 'onClick1'");
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_jk, "method 'onClick1'");
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_gj, "method 'onClick1'");
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hkm, "method 'onClick1'");
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  /**
   * The first call clears everything; a second call finds this.target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    MyFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references into the old view hierarchy.
    target.name = null;
    target.tv_shop = null;
    target.shopname = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.img_pl = null;
    target.pic = null;
    target.mSingleRefreshLayout = null;

    // Each listener is an anonymous class that captures target, so it is detached before its view
    // field is dropped; otherwise the view would keep the fragment reachable.
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
  }
}
