/*
 * Binds SelectPositionAdapter's tvName and labelsView fields to the tv_name and labels_view views
 * found under a given source view, and sets both back to null on unbind. Each lookup throws if its
 * view is missing or is not of the expected type.
 */
package com.lorvedor.recruitment.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.LabelsView;

public class SelectPositionAdapter_ViewBinding implements Unbinder {
  private SelectPositionAdapter target;

  public SelectPositionAdapter_ViewBinding(SelectPositionAdapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    SelectPositionAdapter target = this.target;
    // The first call sets target to null, so unbinding the same binding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.labelsView = null;
  }
}
