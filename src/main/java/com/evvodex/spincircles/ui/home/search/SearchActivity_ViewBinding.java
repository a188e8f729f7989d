/*
 * Connects SearchActivity's six view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up each required view by ID and casts it to the field's type. unbind sets the fields and the
 * stored target to null, so calling it twice throws.
 */
package com.evvodex.spincircles.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent or the view has a different type.
    target.edit_ed = Utils.findRequiredViewAsType(source, R.id.edit_ed, "field 'edit_ed'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.cale = Utils.findRequiredViewAsType(source, R.id.cale, "field 'cale'", TextView.class);
    target.img_break = Utils.findRequiredViewAsType(source, R.id.img_break, "field 'img_break'", ImageView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_ed = null;
    target.search = null;
    target.tv = null;
    target.cale = null;
    target.img_break = null;
    target.mFlowLayout = null;
  }
}
