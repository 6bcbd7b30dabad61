/*
 * Connects LoginFragment's annotated fields and handlers to the views of its layout. The
 * constructor looks up each view by id in source and casts it into the matching field. For the
 * five clickable views it installs a DebouncingOnClickListener that forwards to target.onClick,
 * and it adds a checked-change listener that forwards to target.onCheckedChanged. Each view that
 * got a listener is also kept in a private field so unbind can detach it. unbind works once: it
 * clears the fragment's fields and listeners and nulls target, and a second call throws.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as cleared.
   */
  private LoginFragment target;

  /**
   * One private field per view with a listener, kept only so unbind can remove that listener after
   * target's fields are nulled.
   */
  private View view7f0901cb;

  private View view7f090072;

  private View view7f0901ca;

  private View view7f09005f;

  private View view7f090204;

  private View view7f0901a8;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. It is found with
    // findRequiredView, then cast with castView; the description string appears in the error if
    // the view is missing or of the wrong type.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_verify_code, "field 'rlVerifyCode'", RelativeLayout.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onClick'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    view7f0901cb = view;
    // All five click listeners pass the raw View to the single onClick, which tells them apart by
    // comparing against the bound fields. Those fields therefore must be set before any click
    // arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_pwd_show_status, "field 'cbPwdShowStatus' and method 'onCheckedChanged'");
    target.cbPwdShowStatus = Utils.castView(view, R.id.cb_pwd_show_status, "field 'cbPwdShowStatus'", CheckBox.class);
    view7f090072 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_code_login, "field 'tvVerifyCodeLogin' and method 'onClick'");
    target.tvVerifyCodeLogin = Utils.castView(view, R.id.tv_verify_code_login, "field 'tvVerifyCodeLogin'", TextView.class);
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cbAgree has a field but no listener; LoginFragment only reads its checked state.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Reads target into a local first, so the guard and the clearing below use the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment keeps no view references after
    // unbind.
    target.etPhone = null;
    target.rlVerifyCode = null;
    target.etVerify = null;
    target.tvGetVerify = null;
    target.rlPassword = null;
    target.etPassword = null;
    target.cbPwdShowStatus = null;
    target.tvForgetPassword = null;
    target.btLogin = null;
    target.tvVerifyCodeLogin = null;
    target.cbAgree = null;
    target.tvAgreement = null;

    // Detaches each listener through the kept view reference, because target's fields are already
    // null at this point.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    ((CompoundButton) view7f090072).setOnCheckedChangeListener(null);
    view7f090072 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
