/*
 * Fills a JobIntentionAdapter's six view fields from a source view and clears them on unbind. The
 * constructor requires each view to exist with its expected type; unbind may run only once.
 */
package com.lorvedor.recruitment.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class JobIntentionAdapter_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; clearing it is what makes a second unbind fail.
   */
  private JobIntentionAdapter target;

  public JobIntentionAdapter_ViewBinding(JobIntentionAdapter target, View source) {
    this.target = target;

    // Throws if the id is not found under source or is not a TextView; the quoted text names the
    // field in the error.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobIntentionAdapter target = this.target;
    // A cleared binding cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the row views.
    target.tvPosition = null;
    target.tvSalary = null;
    target.tvLocation = null;
    target.tvIndustry = null;
    target.tvPositionType = null;
    target.ivDelete = null;
  }
}
