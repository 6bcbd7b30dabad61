/*
 * Connects ModifyPhoneNumberActivity to its layout. It finds the title bar, the current-number
 * text, the phone and code EditTexts and the two buttons under a root view, and stores them in the
 * activity's fields. The back icon, get-code button and confirm button all send taps to the
 * activity's single onClick through debounced listeners. Those three views are kept so unbind can
 * remove the listeners.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ModifyPhoneNumberActivity_ViewBinding implements Unbinder {
  private ModifyPhoneNumberActivity target;

  /**
   * This field and the two below hold the back icon, the get-code button and the confirm button,
   * so that unbind can remove their listeners.
   */
  private View view7f0900f1;

  private View view7f09005c;

  private View view7f09005a;

  public ModifyPhoneNumberActivity_ViewBinding(ModifyPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneNumberActivity_ViewBinding(final ModifyPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so missing
    // views show up while binding.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // The get-code button is debounced here as well; the activity also turns its clickable flag
    // off and on around the countdown.
    view = Utils.findRequiredView(source, R.id.bt_get_verify, "field 'btGetVerify' and method 'onClick'");
    target.btGetVerify = Utils.castView(view, R.id.bt_get_verify, "field 'btGetVerify'", Button.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_modify, "field 'btConfirmModify' and method 'onClick'");
    target.btConfirmModify = Utils.castView(view, R.id.bt_confirm_modify, "field 'btConfirmModify'", Button.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneNumberActivity target = this.target;
    // Calling unbind twice fails at this check instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.tvPhoneNumber = null;
    target.etPhoneNumber = null;
    target.etVerify = null;
    target.btGetVerify = null;
    target.btConfirmModify = null;

    // Removing the listeners drops the anonymous classes that capture target, so the binding keeps
    // nothing that points to the activity.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
  }
}
