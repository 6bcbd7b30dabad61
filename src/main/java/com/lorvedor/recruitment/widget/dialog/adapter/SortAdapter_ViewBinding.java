/*
 * Binds SortAdapter's tvName to the tv_name view inside a given source view, and clears that field
 * again when unbind is called.
 */
package com.lorvedor.recruitment.widget.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class SortAdapter_ViewBinding implements Unbinder {
  private SortAdapter target;

  public SortAdapter_ViewBinding(SortAdapter target, View source) {
    this.target = target;

    // Throws if the source has no tv_name view or if that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SortAdapter target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
