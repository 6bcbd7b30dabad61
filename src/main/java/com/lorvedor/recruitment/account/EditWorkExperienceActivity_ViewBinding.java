/*
 * Links the views of EditWorkExperienceActivity's layout to its fields with ButterKnife, attaches
 * click handling, and undoes both on unbind. The constructor looks up each view by id, failing if
 * a required view is missing or has the wrong type, and gives each of the five clickable views a
 * debouncing listener that forwards to the activity's single onClick. It keeps its own references
 * to those five views so unbind can detach their listeners after the activity's fields are
 * cleared. unbind works only once; a second call throws.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class EditWorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private EditWorkExperienceActivity target;

  /**
   * Clickable views held here, apart from the target's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View ivTitleBarLeftView;
  private View tvTitleBarRightView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btConfirmView;

  /**
   * Searches from the window's decor view, so the content view must already be set before binding.
   */
  public EditWorkExperienceActivity_ViewBinding(EditWorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkExperienceActivity_ViewBinding(final EditWorkExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast to its field's type and stored, then given a
    // DebouncingOnClickListener, which suppresses repeated clicks in quick succession before
    // calling onClick.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight' and method 'onClick'");
    target.tvTitleBarRight = Utils.castView(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    tvTitleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks only need lookup and cast, so no extra reference is kept for them.
    target.etJobTitle = Utils.findRequiredViewAsType(source, R.id.et_job_title, "field 'etJobTitle'", EditText.class);
    target.tvJobTitleNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_title_number, "field 'tvJobTitleNumber'", TextView.class);
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.tvEnterpriseNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name_number, "field 'tvEnterpriseNameNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Description field and its counter, bound the same way as the other non-clickable views.
    target.etJobDescription = Utils.findRequiredViewAsType(source, R.id.et_job_description, "field 'etJobDescription'", EditText.class);
    target.tvJobDescriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_description_number, "field 'tvJobDescriptionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditWorkExperienceActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's views; listeners are then removed through the
    // kept references.
    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.etJobTitle = null;
    target.tvJobTitleNumber = null;
    target.etEnterpriseName = null;
    target.tvEnterpriseNameNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etJobDescription = null;
    target.tvJobDescriptionNumber = null;
    target.btConfirm = null;

    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    tvTitleBarRightView.setOnClickListener(null);
    tvTitleBarRightView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
