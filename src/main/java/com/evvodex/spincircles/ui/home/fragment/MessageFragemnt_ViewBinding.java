/*
 * Looks up each of the twelve views by id in source and writes them straight into the fragment's
 * fields. Each row gets a debouncing listener that forwards to onClick1. A missing view, or one of
 * the wrong type, throws from the constructor, so the fragment's layout must hold every id.
 * unbind() undoes both steps, and the fragment relies on that when it checks tv_msg1 for null.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

/**
 * Binds the six unread counts and the six row clicks of MessageFragemnt.
 */
public class MessageFragemnt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null here to reject a second call.
   */
  private MessageFragemnt target;

  /**
   * The row views are kept only so that unbind() can detach their listeners.
   */
  private View view_lin_msg1;
  private View view_lin_msg2;
  private View view_lin_msg3;
  private View view_lin_msg4;
  private View view_lin_msg5;
  private View view_lin_msg6;

  public MessageFragemnt_ViewBinding(final MessageFragemnt target, View source) {
    this.target = target;

    // One local variable is reused for each row in turn; each value is copied into its own field
    // before the next lookup.
    View view;
    target.tv_msg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'tv_msg1'", TextView.class);
    target.tv_msg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'tv_msg2'", TextView.class);
    target.tv_msg3 = Utils.findRequiredViewAsType(source, R.id.tv_msg3, "field 'tv_msg3'", TextView.class);
    target.tv_msg4 = Utils.findRequiredViewAsType(source, R.id.tv_msg4, "field 'tv_msg4'", TextView.class);
    target.tv_msg5 = Utils.findRequiredViewAsType(source, R.id.tv_msg5, "field 'tv_msg5'", TextView.class);
    target.tv_msg6 = Utils.findRequiredViewAsType(source, R.id.tv_msg6, "field 'tv_msg6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_msg1, "method 'onClick1'");
    view_lin_msg1 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row forwards to the same method; onClick1 uses v.getId() to pick the screen.
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg2, "method 'onClick1'");
    view_lin_msg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg3, "method 'onClick1'");
    view_lin_msg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg4, "method 'onClick1'");
    view_lin_msg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg5, "method 'onClick1'");
    view_lin_msg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg6, "method 'onClick1'");
    view_lin_msg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above without
    // touching anything.
    this.target = null;

    // After this, AllNotifiesNumUnRead in the fragment sees tv_msg1 as null and ignores late
    // results.
    target.tv_msg1 = null;
    target.tv_msg2 = null;
    target.tv_msg3 = null;
    target.tv_msg4 = null;
    target.tv_msg5 = null;
    target.tv_msg6 = null;

    // The anonymous listeners hold target, so removing them stops the rows from keeping the
    // fragment alive.
    view_lin_msg1.setOnClickListener(null);
    view_lin_msg1 = null;
    view_lin_msg2.setOnClickListener(null);
    view_lin_msg2 = null;
    view_lin_msg3.setOnClickListener(null);
    view_lin_msg3 = null;
    view_lin_msg4.setOnClickListener(null);
    view_lin_msg4 = null;
    view_lin_msg5.setOnClickListener(null);
    view_lin_msg5 = null;
    view_lin_msg6.setOnClickListener(null);
    view_lin_msg6 = null;
  }
}
