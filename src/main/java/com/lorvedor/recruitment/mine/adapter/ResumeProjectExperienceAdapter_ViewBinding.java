/*
 * Points the project adapter's three TextViews and its divider view at the views under source, and
 * throws if one is missing or has the wrong type. unbind nulls them and can run only once.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ResumeProjectExperienceAdapter_ViewBinding implements Unbinder {
  private ResumeProjectExperienceAdapter target;

  @UiThread
  public ResumeProjectExperienceAdapter_ViewBinding(ResumeProjectExperienceAdapter target,
      View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeProjectExperienceAdapter target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.vBottom = null;
  }
}
