/*
 * Binds RecruitmentPersonalDataActivity's seven annotated views to the layout and forwards clicks
 * on the back icon and the confirm button to its onClick. The five text inputs are only looked up
 * and cast. unbind releases the fields and both listeners, and throws if called twice.
 */
package com.lorvedor.recruitment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class RecruitmentPersonalDataActivity_ViewBinding implements Unbinder {
  private RecruitmentPersonalDataActivity target;

  private View ivTitleBarLeftView;

  private View btConfirmView;

  public RecruitmentPersonalDataActivity_ViewBinding(RecruitmentPersonalDataActivity target) {
    // The decor view makes the whole window the search root for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentPersonalDataActivity_ViewBinding(final RecruitmentPersonalDataActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, naming the field, rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // Forwards the tapped view to onClick, which closes the activity when it is the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etWorkNumber = Utils.findRequiredViewAsType(source, R.id.et_work_number, "field 'etWorkNumber'", EditText.class);
    target.etDepartmentName = Utils.findRequiredViewAsType(source, R.id.et_department_name, "field 'etDepartmentName'", EditText.class);
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The debouncing listener skips rapid repeat taps, so a quick double tap on confirm does not
    // reach submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentPersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a second unbind hits the check above.
    this.target = null;

    target.ivTitleBarLeft = null;
    target.etUserName = null;
    target.etWorkNumber = null;
    target.etDepartmentName = null;
    target.etPositionName = null;
    target.etPhoneNumber = null;
    target.btConfirm = null;

    // Removes both listeners so the views no longer hold the activity through the anonymous
    // classes.
    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
