/*
 * Connects ModifyPasswordActivity to its layout. It finds the title bar, the three password
 * EditTexts with their checkboxes, and the confirm button under a root view, and stores them in
 * the activity's fields. The back icon and confirm button send taps to the activity's onClick. The
 * three checkboxes send every state change to its onCheckedChanged. The views that got listeners
 * are kept so unbind can remove them, and unbind may run only once.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * This field and the four below hold the views with listeners: the back icon, the three
   * checkboxes and the confirm button. unbind needs them to remove those listeners.
   */
  private View view7f0900f1;

  private View view7f090071;

  private View view7f090072;

  private View view7f090070;

  private View view7f09005a;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Binding against the window's decor view means every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view shows up while binding, not later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view7f0900f1 = view;
    // The debouncing listener merges a fast double tap into one onClick call, so the confirm
    // button cannot send two requests from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    // The checkboxes use a plain OnCheckedChangeListener without debouncing, so every toggle
    // reaches onCheckedChanged and the field's visibility always follows the box.
    view = Utils.findRequiredView(source, R.id.cb_old_pwd_show_status, "field 'cbOldPwdShowStatus' and method 'onCheckedChanged'");
    target.cbOldPwdShowStatus = Utils.castView(view, R.id.cb_old_pwd_show_status, "field 'cbOldPwdShowStatus'", CheckBox.class);
    view7f090071 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_pwd_show_status, "field 'cbPwdShowStatus' and method 'onCheckedChanged'");
    target.cbPwdShowStatus = Utils.castView(view, R.id.cb_pwd_show_status, "field 'cbPwdShowStatus'", CheckBox.class);
    view7f090072 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_confirm_pwd_show_status, "field 'cbConfirmPwdShowStatus' and method 'onCheckedChanged'");
    target.cbConfirmPwdShowStatus = Utils.castView(view, R.id.cb_confirm_pwd_show_status, "field 'cbConfirmPwdShowStatus'", CheckBox.class);
    view7f090070 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The confirm button gets its own debounced listener that calls the same onClick; the activity
    // tells the two buttons apart by comparing the view.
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
    ModifyPasswordActivity target = this.target;
    // Calling unbind twice fails at this check instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.etOldPassword = null;
    target.cbOldPwdShowStatus = null;
    target.etPassword = null;
    target.cbPwdShowStatus = null;
    target.etConfirmPassword = null;
    target.cbConfirmPwdShowStatus = null;
    target.btConfirmModify = null;

    // The anonymous listeners capture target. Removing them from the five stored views drops the
    // binding's last references to the activity.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    ((CompoundButton) view7f090071).setOnCheckedChangeListener(null);
    view7f090071 = null;
    ((CompoundButton) view7f090072).setOnCheckedChangeListener(null);
    view7f090072 = null;
    ((CompoundButton) view7f090070).setOnCheckedChangeListener(null);
    view7f090070 = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
  }
}
