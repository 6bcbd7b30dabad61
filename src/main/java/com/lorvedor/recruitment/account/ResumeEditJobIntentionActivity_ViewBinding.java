/*
 * Connects ResumeEditJobIntentionActivity's fields to views found by id under a root view, and
 * routes clicks on eight of them to the activity's single onClick. The constructor does all
 * lookups at once, and a missing view or one of the wrong type stops it with an exception naming
 * the field. unbind undoes the work: it clears the activity's fields and detaches every listener,
 * and it may run only once.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ResumeEditJobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ResumeEditJobIntentionActivity target;

  /**
   * Each of these fields holds one clickable view, so that unbind can detach its listener.
   */
  private View view2131296497;

  private View view2131296727;

  private View view2131296728;

  private View view2131296736;

  private View view2131296725;

  private View view2131296743;

  private View view2131296769;

  private View view2131296358;

  public ResumeEditJobIntentionActivity_ViewBinding(ResumeEditJobIntentionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeEditJobIntentionActivity_ViewBinding(final ResumeEditJobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception when the id is not found or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view2131296497 = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a click arriving while
    // another is still being handled, then go to onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight' and method 'onClick'");
    target.tvTitleBarRight = Utils.castView(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_min_salary, "field 'tvMinSalary' and method 'onClick'");
    target.tvMinSalary = Utils.castView(view, R.id.tv_min_salary, "field 'tvMinSalary'", TextView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llMaxSalary is only shown or hidden and has no click listener, so no view field keeps it.
    target.llMaxSalary = Utils.findRequiredViewAsType(source, R.id.ll_max_salary, "field 'llMaxSalary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_max_salary, "field 'tvMaxSalary' and method 'onClick'");
    target.tvMaxSalary = Utils.castView(view, R.id.tv_max_salary, "field 'tvMaxSalary'", TextView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_type, "field 'tvPositionType' and method 'onClick'");
    target.tvPositionType = Utils.castView(view, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeEditJobIntentionActivity target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity stop holding views after unbinding.
    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.tvPosition = null;
    target.tvMinSalary = null;
    target.llMaxSalary = null;
    target.tvMaxSalary = null;
    target.tvLocation = null;
    target.tvPositionType = null;
    target.btSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
