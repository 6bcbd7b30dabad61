/*
 * Connects a FeedbackActivity to its layout. It looks up the back icon, title, text editor and
 * submit button, and forwards debounced clicks on the icon and the button to the activity's
 * onClick. unbind clears the four activity fields and then removes both listeners through the
 * views kept here, and it works only once.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * viewIvTitleBarLeft and viewBtSubmit keep the clickable views after the activity's fields are
   * nulled, so unbind can still reach them.
   */
  private View viewIvTitleBarLeft;

  private View viewBtSubmit;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    viewIvTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The button is first found as a plain View and then cast, so a missing id and a wrong widget
    // type produce different error descriptions.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    // Debouncing stops a fast double tap from calling submitFeedback twice with the same text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of dereferencing views that have
    // already been released.
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.etContent = null;
    target.btSubmit = null;

    viewIvTitleBarLeft.setOnClickListener(null);
    viewIvTitleBarLeft = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
