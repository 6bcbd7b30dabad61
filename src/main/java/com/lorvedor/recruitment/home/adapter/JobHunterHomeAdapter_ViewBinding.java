/*
 * Fills the view fields of a JobHunterHomeAdapter from a source view and clears them again. The
 * constructor looks up each field by its id and required type; unbind nulls them and works once
 * per binding, because a second call throws.
 */
package com.lorvedor.recruitment.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;

public class JobHunterHomeAdapter_ViewBinding implements Unbinder {

  /**
   * Held so unbind can reach the fields; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private JobHunterHomeAdapter target;

  public JobHunterHomeAdapter_ViewBinding(JobHunterHomeAdapter target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has another type;
    // the quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", BorderCircleImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
  }

  @Override
  public void unbind() {
    JobHunterHomeAdapter target = this.target;
    // A second unbind finds target null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvPosition = null;
    target.tvCompanyName = null;
    target.tvDescription = null;
    target.tvSalary = null;
  }
}
