/*
 * Connects an AccountSettingActivity to its layout. It looks up the title bar views and three text
 * entries, copies them into the activity's fields and attaches one debounced click listener to
 * each of the four clickable views. Every listener forwards to the activity's single onClick,
 * which tells the views apart. unbind clears the activity fields and then detaches the listeners
 * through the references kept here, and it may be called only once.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * There is one view* field for each clickable widget only, because unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View viewIvTitleBarLeft;

  private View viewTvModifyPassword;

  private View viewTvModifyPhoneNumber;

  private View viewTvAboutUs;

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps, so a missing id is reported with the
    // field-and-method description and a wrong widget type with the field description.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    viewIvTitleBarLeft = view;
    // The debouncing wrapper drops a repeat click that arrives before it has re-armed itself, so a
    // quick double tap on an entry opens its screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so a single typed lookup is enough and nothing is kept for
    // unbind.
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_password, "field 'tvModifyPassword' and method 'onClick'");
    target.tvModifyPassword = Utils.castView(view, R.id.tv_modify_password, "field 'tvModifyPassword'", TextView.class);
    viewTvModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_phone_number, "field 'tvModifyPhoneNumber' and method 'onClick'");
    target.tvModifyPhoneNumber = Utils.castView(view, R.id.tv_modify_phone_number, "field 'tvModifyPhoneNumber'", TextView.class);
    viewTvModifyPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind throws above; the listeners
    // are removed afterwards through the kept view references.
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.tvModifyPassword = null;
    target.tvModifyPhoneNumber = null;
    target.tvAboutUs = null;

    viewIvTitleBarLeft.setOnClickListener(null);
    viewIvTitleBarLeft = null;
    viewTvModifyPassword.setOnClickListener(null);
    viewTvModifyPassword = null;
    viewTvModifyPhoneNumber.setOnClickListener(null);
    viewTvModifyPhoneNumber = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
  }
}
