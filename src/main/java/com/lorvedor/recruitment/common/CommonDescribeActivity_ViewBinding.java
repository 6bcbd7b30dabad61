/*
 * Connects a CommonDescribeActivity to its layout. It fills the back icon, title, save text and
 * editor fields and routes clicks on the back icon and the save text to the activity's onClick
 * through debounced listeners. unbind nulls those fields and detaches both listeners, and a second
 * call throws.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class CommonDescribeActivity_ViewBinding implements Unbinder {
  private CommonDescribeActivity target;

  /**
   * The two view fields mirror the clickable widgets so that their listeners can be removed after
   * the activity fields are nulled.
   */
  private View viewIvTitleBarLeft;

  private View viewTvTitleBarRight;

  public CommonDescribeActivity_ViewBinding(final CommonDescribeActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight' and method 'onClick'");
    target.tvTitleBarRight = Utils.castView(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    viewTvTitleBarRight = view;
    // The save text shares onClick with the back icon, and debouncing keeps a fast double tap from
    // calling setResult and closing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The editor only needs a reference; the activity reads its text when save is tapped, so no
    // listener is attached here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    CommonDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point any further unbind throws, because target is already null.
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.tvTitleBarRight = null;
    target.etContent = null;

    viewIvTitleBarLeft.setOnClickListener(null);
    viewIvTitleBarLeft = null;
    viewTvTitleBarRight.setOnClickListener(null);
    viewTvTitleBarRight = null;
  }
}
