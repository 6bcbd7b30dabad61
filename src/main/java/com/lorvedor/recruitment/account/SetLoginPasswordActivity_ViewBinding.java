/*
 * Binds SetLoginPasswordActivity's two password fields, two visibility checkboxes and confirm
 * button. Both checkboxes report to the same onCheckedChanged, and the button reports to onClick.
 * Views are resolved under the given root, falling back to the window's decor view, so the layout
 * must already be set. unbind nulls the fields, removes every listener and may run only once.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class SetLoginPasswordActivity_ViewBinding implements Unbinder {
  private SetLoginPasswordActivity target;

  /**
   * Saved views let unbind detach listeners even after the target's fields are cleared.
   */
  private View viewCbPwdShowStatus;
  private View viewCbConfirmPwdShowStatus;
  private View viewBtConfirm;

  public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPasswordActivity_ViewBinding(final SetLoginPasswordActivity target, View source
      ) {
    this.target = target;

    View view;
    // The edit texts take no listener, so a single find-and-cast call is enough. It fails if the
    // id is missing or the view is not an EditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_pwd_show_status, "field 'cbPwdShowStatus' and method 'onCheckedChanged'");
    target.cbPwdShowStatus = Utils.castView(view, R.id.cb_pwd_show_status, "field 'cbPwdShowStatus'", CheckBox.class);
    // Unlike the confirm click, checked changes are not debounced, so every toggle reaches
    // onCheckedChanged and the mask stays in step with the box.
    viewCbPwdShowStatus = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // The same handler is attached to the second checkbox, and onCheckedChanged tells the two
    // apart by comparing the CompoundButton it receives.
    view = Utils.findRequiredView(source, R.id.cb_confirm_pwd_show_status, "field 'cbConfirmPwdShowStatus' and method 'onCheckedChanged'");
    target.cbConfirmPwdShowStatus = Utils.castView(view, R.id.cb_confirm_pwd_show_status, "field 'cbConfirmPwdShowStatus'", CheckBox.class);
    viewCbConfirmPwdShowStatus = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    // Debouncing drops a rapid second tap, so one confirm press submits the password only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLoginPasswordActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. Listeners are then removed through the saved views, with the
    // checkboxes cast back to CompoundButton to clear their checked-change listeners.
    target.etPassword = null;
    target.cbPwdShowStatus = null;
    target.etConfirmPassword = null;
    target.cbConfirmPwdShowStatus = null;
    target.btConfirm = null;

    ((CompoundButton) viewCbPwdShowStatus).setOnCheckedChangeListener(null);
    viewCbPwdShowStatus = null;
    ((CompoundButton) viewCbConfirmPwdShowStatus).setOnCheckedChangeListener(null);
    viewCbConfirmPwdShowStatus = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
