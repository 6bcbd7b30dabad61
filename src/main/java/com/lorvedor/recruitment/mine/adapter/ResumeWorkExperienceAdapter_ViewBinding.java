/*
 * Points an adapter's five view fields at views found under a source view, and sets them back to
 * null on unbind.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ResumeWorkExperienceAdapter_ViewBinding implements Unbinder {
  private ResumeWorkExperienceAdapter target;

  public ResumeWorkExperienceAdapter_ViewBinding(ResumeWorkExperienceAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for the TextViews, if the view has another type;
    // vBottom is kept as a plain View.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  public void unbind() {
    ResumeWorkExperienceAdapter target = this.target;
    // A second unbind fails fast. The target is nulled before its fields are cleared, so the
    // binder holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvPosition = null;
    target.tvDescription = null;
    target.vBottom = null;
  }
}
