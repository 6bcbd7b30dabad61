/*
 * Points the adapter's five TextView fields at the matching views under source. Each lookup throws
 * if the view is missing or is not a TextView. No listeners are attached, so unbind only nulls the
 * fields, and it can run only once.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class JobhunterSendRecordAdapter_ViewBinding implements Unbinder {
  private JobhunterSendRecordAdapter target;

  @UiThread
  public JobhunterSendRecordAdapter_ViewBinding(JobhunterSendRecordAdapter target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvResumeStatus = Utils.findRequiredViewAsType(source, R.id.tv_resume_status, "field 'tvResumeStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobhunterSendRecordAdapter target = this.target;
    // Clearing target before the fields makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvCompanyName = null;
    target.tvDescription = null;
    target.tvSalary = null;
    target.tvResumeStatus = null;
  }
}
