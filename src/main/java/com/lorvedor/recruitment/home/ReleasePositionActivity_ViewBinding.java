/*
 * Connects the release-position layout to the activity. The constructor looks up twenty views by
 * id and assigns them to the activity's fields. Thirteen of them get a debouncing click listener
 * that calls the same onClick, so the activity must tell the views apart by the one it is passed.
 * Each clickable view is also kept in a field of its own so unbind can remove its listener. unbind
 * clears the fields and listeners and works only once.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

/**
 * Binds the release-position form's views and routes the clicks of the pickers, the edit links,
 * the add-tag icon, the back icon and the confirm button to the activity's onClick.
 */
public class ReleasePositionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; that null marks the binding as cleared.
   */
  private ReleasePositionActivity target;

  /**
   * Each of these thirteen fields holds a clickable view only so unbind can detach its listener;
   * they are not read anywhere else here.
   */
  private View ivTitleBarLeftClickView;

  private View tvLocationClickView;

  private View tvPositionTypeClickView;

  private View tvMinSalaryClickView;

  private View tvMaxSalaryClickView;

  private View tvExperienceRequireClickView;

  private View tvDegreeRequireClickView;

  private View tvLaunchDateClickView;

  private View tvExpiryDateClickView;

  private View tvEditPositionDescriptionClickView;

  private View tvEditPositionRequireClickView;

  private View ivAddPositionLightspotClickView;

  private View btConfirmClickView;

  /**
   * Runs against the inflated layout. Any missing id or wrong view type stops binding with an
   * exception, so the layout and the activity's fields must stay in step.
   */
  public ReleasePositionActivity_ViewBinding(final ReleasePositionActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup; its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch.
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftClickView = view;
    // The anonymous listener captures the final target, so the activity stays referenced until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, which onClick compares to the bound
        // fields.
        target.onClick(p0);
      }
    });
    // The two text inputs get no listener, so they never reach onClick.
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", EditText.class);
    target.etDepartmentName = Utils.findRequiredViewAsType(source, R.id.et_department_name, "field 'etDepartmentName'", EditText.class);
    // The location text view is both a field and a click target; the same view object fills both
    // roles.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_type, "field 'tvPositionType' and method 'onClick'");
    target.tvPositionType = Utils.castView(view, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    tvPositionTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The minimum and maximum salary views are separate click targets, so onClick can tell which
    // bound was tapped.
    view = Utils.findRequiredView(source, R.id.tv_min_salary, "field 'tvMinSalary' and method 'onClick'");
    target.tvMinSalary = Utils.castView(view, R.id.tv_min_salary, "field 'tvMinSalary'", TextView.class);
    tvMinSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llMaxSalary is bound as a field only; no click from it is routed to onClick.
    target.llMaxSalary = Utils.findRequiredViewAsType(source, R.id.ll_max_salary, "field 'llMaxSalary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_max_salary, "field 'tvMaxSalary' and method 'onClick'");
    target.tvMaxSalary = Utils.castView(view, R.id.tv_max_salary, "field 'tvMaxSalary'", TextView.class);
    tvMaxSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Experience and degree requirement views follow the same find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_experience_require, "field 'tvExperienceRequire' and method 'onClick'");
    target.tvExperienceRequire = Utils.castView(view, R.id.tv_experience_require, "field 'tvExperienceRequire'", TextView.class);
    tvExperienceRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_degree_require, "field 'tvDegreeRequire' and method 'onClick'");
    target.tvDegreeRequire = Utils.castView(view, R.id.tv_degree_require, "field 'tvDegreeRequire'", TextView.class);
    tvDegreeRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recruiting-number input is bound without a listener.
    target.etRecruitingNumber = Utils.findRequiredViewAsType(source, R.id.et_recruiting_number, "field 'etRecruitingNumber'", EditText.class);
    // Launch and expiry date views each get their own listener, so onClick sees which date was
    // tapped.
    view = Utils.findRequiredView(source, R.id.tv_launch_date, "field 'tvLaunchDate' and method 'onClick'");
    target.tvLaunchDate = Utils.castView(view, R.id.tv_launch_date, "field 'tvLaunchDate'", TextView.class);
    tvLaunchDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expiry_date, "field 'tvExpiryDate' and method 'onClick'");
    target.tvExpiryDate = Utils.castView(view, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    tvExpiryDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description text itself gets no listener; only tvEditPositionDescription does.
    target.tvPositionDescription = Utils.findRequiredViewAsType(source, R.id.tv_position_description, "field 'tvPositionDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_position_description, "field 'tvEditPositionDescription' and method 'onClick'");
    target.tvEditPositionDescription = Utils.castView(view, R.id.tv_edit_position_description, "field 'tvEditPositionDescription'", TextView.class);
    tvEditPositionDescriptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same split for the requirement text: the display view has no listener and the edit view has
    // one.
    target.tvPositionRequire = Utils.findRequiredViewAsType(source, R.id.tv_position_require, "field 'tvPositionRequire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_position_require, "field 'tvEditPositionRequire' and method 'onClick'");
    target.tvEditPositionRequire = Utils.castView(view, R.id.tv_edit_position_require, "field 'tvEditPositionRequire'", TextView.class);
    tvEditPositionRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler view is bound as a field only; its adapter and rows are not set up here.
    target.rvPositionLightspot = Utils.findRequiredViewAsType(source, R.id.rv_positionLightspot, "field 'rvPositionLightspot'", RecyclerView.class);
    // The add icon gets its own listener, distinct from any item clicks of the recycler view.
    view = Utils.findRequiredView(source, R.id.iv_add_position_lightspot, "field 'ivAddPositionLightspot' and method 'onClick'");
    target.ivAddPositionLightspot = Utils.castView(view, R.id.iv_add_position_lightspot, "field 'ivAddPositionLightspot'", ImageView.class);
    ivAddPositionLightspotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view is bound as a Button, so castView throws if the view at bt_confirm is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once; afterwards neither the activity fields nor the listeners refer to the views.
   */
  @Override
  public void unbind() {
    ReleasePositionActivity target = this.target;
    // Reading the field into a local first lets the method null it before clearing, so a repeated
    // call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still alive.
    target.ivTitleBarLeft = null;
    target.etPositionName = null;
    target.etDepartmentName = null;
    target.tvLocation = null;
    target.tvPositionType = null;
    target.tvMinSalary = null;
    target.llMaxSalary = null;
    target.tvMaxSalary = null;
    target.tvExperienceRequire = null;
    target.tvDegreeRequire = null;
    target.etRecruitingNumber = null;
    target.tvLaunchDate = null;
    target.tvExpiryDate = null;
    target.tvPositionDescription = null;
    target.tvEditPositionDescription = null;
    target.tvPositionRequire = null;
    target.tvEditPositionRequire = null;
    target.rvPositionLightspot = null;
    target.ivAddPositionLightspot = null;
    target.btConfirm = null;

    // Listeners are removed before the stored views are dropped.
    ivTitleBarLeftClickView.setOnClickListener(null);
    ivTitleBarLeftClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    tvPositionTypeClickView.setOnClickListener(null);
    tvPositionTypeClickView = null;
    tvMinSalaryClickView.setOnClickListener(null);
    tvMinSalaryClickView = null;
    tvMaxSalaryClickView.setOnClickListener(null);
    tvMaxSalaryClickView = null;
    tvExperienceRequireClickView.setOnClickListener(null);
    tvExperienceRequireClickView = null;
    tvDegreeRequireClickView.setOnClickListener(null);
    tvDegreeRequireClickView = null;
    tvLaunchDateClickView.setOnClickListener(null);
    tvLaunchDateClickView = null;
    tvExpiryDateClickView.setOnClickListener(null);
    tvExpiryDateClickView = null;
    tvEditPositionDescriptionClickView.setOnClickListener(null);
    tvEditPositionDescriptionClickView = null;
    tvEditPositionRequireClickView.setOnClickListener(null);
    tvEditPositionRequireClickView = null;
    ivAddPositionLightspotClickView.setOnClickListener(null);
    ivAddPositionLightspotClickView = null;
    btConfirmClickView.setOnClickListener(null);
    // Once this returns, no listener holds the activity, so the captured target is released.
    btConfirmClickView = null;
  }
}
