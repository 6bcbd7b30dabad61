/*
 * Fills the five TextView fields of a RecruitmentHomeAdapter from a source view and clears them on
 * unbind, which can run once.
 */
package com.lorvedor.recruitment.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class RecruitmentHomeAdapter_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and nulled by unbind, so null means already cleared.
   */
  private RecruitmentHomeAdapter target;

  public RecruitmentHomeAdapter_ViewBinding(RecruitmentHomeAdapter target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or not a TextView, naming the field.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvResumeNumber = Utils.findRequiredViewAsType(source, R.id.tv_resume_number, "field 'tvResumeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitmentHomeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.tvPosition = null;
    target.tvCompanyName = null;
    target.tvDescription = null;
    target.tvSalary = null;
    target.tvResumeNumber = null;
  }
}
