/*
 * Connects PurchaseActivity's view fields to the views in its layout, and disconnects them again.
 * The one-argument constructor searches the activity's decor view. The two-argument constructor
 * looks up each required view by ID and casts it to the field's type. unbind sets those fields and
 * the stored target to null, so a second call throws.
 */
package com.evvodex.spincircles.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent or the view has a different type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mViewPager'", ViewPager.class);
    target.edit_ed = Utils.findRequiredViewAsType(source, R.id.edit_ed, "field 'edit_ed'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.img_break = Utils.findRequiredViewAsType(source, R.id.img_break, "field 'img_break'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.edit_ed = null;
    target.search = null;
    target.img_break = null;
  }
}
