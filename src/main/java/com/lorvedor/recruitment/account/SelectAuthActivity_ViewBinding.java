/*
 * Wires SelectAuthActivity's close, job and recruit views to its fields and sends clicks on all
 * three to its single onClick, which tells them apart by view equality. Views are looked up under
 * the given root, so binding needs the layout to be in place already. unbind undoes everything
 * exactly once.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class SelectAuthActivity_ViewBinding implements Unbinder {
  private SelectAuthActivity target;

  /**
   * These references are kept apart from the target's fields so that unbind can still remove
   * listeners after the fields are nulled.
   */
  private View viewIvClose;
  private View viewBtJob;
  private View viewBtRecruit;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SelectAuthActivity_ViewBinding(SelectAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAuthActivity_ViewBinding(final SelectAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description text names both the field and
    // the method for that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // won't fire two identity changes or two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_job, "field 'btJob' and method 'onClick'");
    target.btJob = Utils.castView(view, R.id.bt_job, "field 'btJob'", Button.class);
    viewBtJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recruit, "field 'btRecruit' and method 'onClick'");
    target.btRecruit = Utils.castView(view, R.id.bt_recruit, "field 'btRecruit'", Button.class);
    viewBtRecruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAuthActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.btJob = null;
    target.btRecruit = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtJob.setOnClickListener(null);
    viewBtJob = null;
    viewBtRecruit.setOnClickListener(null);
    viewBtRecruit = null;
  }
}
