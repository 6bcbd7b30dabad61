/*
 * Connects the education screen's layout to its fields. Each view is looked up by id under a root
 * view and assigned straight into the activity's fields. The seven clickable views also get a
 * debouncing listener that forwards to the activity's onClick, which tells them apart by view
 * identity. unbind clears the fields, detaches the listeners and may run only once, because the
 * first call nulls target and a second call throws.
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

public class EditEducationExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings are already cleared.
   */
  private EditEducationExperienceActivity target;

  /**
   * These references exist only so unbind can detach the listeners after the activity's fields are
   * nulled.
   */
  private View ivTitleBarLeftView;
  private View tvTitleBarRightView;
  private View tvDegreeTypeView;
  private View tvSchoolView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btConfirmView;

  public EditEducationExperienceActivity_ViewBinding(EditEducationExperienceActivity target) {
    // An activity binds against its window's decor view, so any id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EditEducationExperienceActivity_ViewBinding(final EditEducationExperienceActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a missing view
    // shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight' and method 'onClick'");
    target.tvTitleBarRight = Utils.castView(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    tvTitleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_degree_type, "field 'tvDegreeType' and method 'onClick'");
    target.tvDegreeType = Utils.castView(view, R.id.tv_degree_type, "field 'tvDegreeType'", TextView.class);
    tvDegreeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onClick'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are only looked up and cast in one call.
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etDepartmentName = Utils.findRequiredViewAsType(source, R.id.et_department_name, "field 'etDepartmentName'", EditText.class);
    target.tvDepartmentNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_department_name_number, "field 'tvDepartmentNameNumber'", TextView.class);
    target.etSpecialtyName = Utils.findRequiredViewAsType(source, R.id.et_specialty_name, "field 'etSpecialtyName'", EditText.class);
    target.tvSpecialtyNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_specialty_name_number, "field 'tvSpecialtyNameNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description field and its counter are bound last. The activity's watcher writes into
    // tvDescriptionNumber, so both must be bound before any text change.
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDescriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_description_number, "field 'tvDescriptionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEducationExperienceActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the layout being torn down.
    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.tvDegreeType = null;
    target.tvSchool = null;
    target.etSchool = null;
    target.etDepartmentName = null;
    target.tvDepartmentNameNumber = null;
    target.etSpecialtyName = null;
    target.tvSpecialtyNameNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etDescription = null;
    target.tvDescriptionNumber = null;
    target.btConfirm = null;

    // Each listener captures target, so it is detached before the saved view reference is dropped.
    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    tvTitleBarRightView.setOnClickListener(null);
    tvTitleBarRightView = null;
    tvDegreeTypeView.setOnClickListener(null);
    tvDegreeTypeView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
