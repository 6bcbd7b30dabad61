/*
 * Points the BindCompanyAdapter's tvCompanyName field at the TextView with id tv_company_name
 * under a given source view, and sets it back to null when unbind is called.
 */
package com.lorvedor.recruitment.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class BindCompanyAdapter_ViewBinding implements Unbinder {
  private BindCompanyAdapter target;

  public BindCompanyAdapter_ViewBinding(BindCompanyAdapter target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCompanyAdapter target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
