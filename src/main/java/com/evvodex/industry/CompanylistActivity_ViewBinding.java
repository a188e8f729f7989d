/*
 * Finds CompanylistActivity's fh and recyclerview in the given root view, assigns them, and clears
 * both on unbind. The one-argument constructor uses the window's decor view as the root. A missing
 * view, or one of another type, fails at once with the field's name in the message.
 */
package com.evvodex.industry;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

/**
 * Binds CompanylistActivity's back button and company list.
 */
public class CompanylistActivity_ViewBinding implements Unbinder {
  private CompanylistActivity target;

  public CompanylistActivity_ViewBinding(CompanylistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanylistActivity_ViewBinding(CompanylistActivity target, View source) {
    this.target = target;

    target.fh = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanylistActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fh = null;
    target.recyclerview = null;
  }
}
