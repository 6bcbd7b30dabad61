/*
 * Points the IndustryTagAdapter's tvTagName and ivDelete fields at the views with ids tv_tag_name
 * and iv_delete under a source view, and sets both back to null when unbind is called.
 */
package com.lorvedor.recruitment.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class IndustryTagAdapter_ViewBinding implements Unbinder {
  private IndustryTagAdapter target;

  public IndustryTagAdapter_ViewBinding(IndustryTagAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of a different type, and the message
    // names the field.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndustryTagAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.ivDelete = null;
  }
}
