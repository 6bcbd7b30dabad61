/*
 * Points the job intention adapter's three TextViews and its divider at the views under source,
 * and throws if one is missing. unbind clears them again and may be called only once.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ResumeJobIntentionAdapter_ViewBinding implements Unbinder {
  private ResumeJobIntentionAdapter target;

  @UiThread
  public ResumeJobIntentionAdapter_ViewBinding(ResumeJobIntentionAdapter target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvWorkState = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tvWorkState'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The divider needs only the View type, so no cast is made.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeJobIntentionAdapter target = this.target;
    // Once target is null, a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvWorkState = null;
    target.tvDescription = null;
    target.vBottom = null;
  }
}
