/*
 * Fills and clears the tag name and delete icon fields of a PositionLightspotAdapter from a source
 * view.
 */
package com.lorvedor.recruitment.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class PositionLightspotAdapter_ViewBinding implements Unbinder {

  private PositionLightspotAdapter target;

  public PositionLightspotAdapter_ViewBinding(PositionLightspotAdapter target, View source) {
    this.target = target;

    // Throws if either view is missing or of another type, naming the field.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PositionLightspotAdapter target = this.target;
    // unbind works once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.ivDelete = null;
  }
}
