/*
 * ButterKnife binding for PhoneFragment: the constructor looks up the login button, both input
 * fields and the code label by id in the inflated view and assigns them to the fragment's fields.
 * unbind clears those fields and allows only one call.
 */
package com.evvodex.spincircles.ui.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or has the wrong type, so the layout must
    // contain all four ids.
    target.but_login = Utils.findRequiredViewAsType(source, R.id.but_login, "field 'but_login'", Button.class);
    target.tv_phone= Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_code= Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    target.tv_sm= Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tv_sm'", TextView.class);


  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.but_login=null;
    target.tv_phone=null;
    target.tv_code=null;
    target.tv_sm=null;


  }
}
