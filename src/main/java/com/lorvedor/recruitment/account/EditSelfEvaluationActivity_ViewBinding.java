/*
 * Finds EditSelfEvaluationActivity's title-bar views, editor and counter, stores them in its
 * fields, and sends clicks on the two title-bar views to its onClick. The one-argument constructor
 * searches the window's decor view. The two clickable views are also kept here so unbind can
 * remove their listeners; etContent and tvNumber get no listener. After unbind the four target
 * fields are null and a second call throws.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class EditSelfEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private EditSelfEvaluationActivity target;

  private View ivTitleBarLeftView;

  private View tvTitleBarRightView;

  public EditSelfEvaluationActivity_ViewBinding(EditSelfEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSelfEvaluationActivity_ViewBinding(final EditSelfEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // The debouncing listener lets only one of several quick taps reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight' and method 'onClick'");
    target.tvTitleBarRight = Utils.castView(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    tvTitleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSelfEvaluationActivity target = this.target;
    // Because unbind already cleared the view fields, a second run would fail on them, so it is
    // rejected here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.etContent = null;
    target.tvNumber = null;

    // Each listener captures the activity, so removing them keeps these views from holding on to
    // it.
    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    tvTitleBarRightView.setOnClickListener(null);
    tvTitleBarRightView = null;
  }
}
