/*
 * Connects EditProjectExperienceActivity's nine view fields to views found in a source view tree.
 * Clicks on five of those views are routed to the activity's onClick through
 * DebouncingOnClickListener. unbind reverses both steps, and a second call to it throws.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class EditProjectExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings have already
   * been released.
   */
  private EditProjectExperienceActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can remove its listener after
   * the activity's fields are cleared.
   */
  private View view2131296497;

  private View view2131296769;

  private View view2131296759;

  private View view2131296707;

  private View view2131296345;

  public EditProjectExperienceActivity_ViewBinding(EditProjectExperienceActivity target) {
    // With no source given, the activity window's decor view is searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public EditProjectExperienceActivity_ViewBinding(final EditProjectExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text when the id is absent. castView then checks
    // that the view has the declared type before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view2131296497 = view;
    // The debouncing listener forwards the clicked view to onClick, which picks its branch by
    // identity. All five listeners therefore share one dispatcher.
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
    // Views with no click handler are found and cast in a single call.
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.tvProjectNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_name_number, "field 'tvProjectNameNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProjectDescription = Utils.findRequiredViewAsType(source, R.id.et_project_description, "field 'etProjectDescription'", EditText.class);
    target.tvProjectDescriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_description_number, "field 'tvProjectDescriptionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditProjectExperienceActivity target = this.target;
    // target is nulled on the next line, so calling unbind again reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.etProjectName = null;
    target.tvProjectNameNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etProjectDescription = null;
    target.tvProjectDescriptionNumber = null;
    target.btConfirm = null;

    // Removing each listener drops its reference to target, which the anonymous
    // DebouncingOnClickListener captured.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
