/*
 * Connects the annotated fields and the onClick method of RecruitmentPositionDetailActivity to the
 * views of its layout through Butter Knife. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the activity. The four clickable views also get a debouncing
 * listener that forwards to target.onClick, and they are kept in fields of this class. unbind
 * reverses all of this by nulling the activity's view fields and removing the four listeners, and
 * it may run only once per binding.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class RecruitmentPositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, which is how a second call
   * is detected.
   */
  private RecruitmentPositionDetailActivity target;

  /**
   * The click views are held separately so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View ivTitleBarLeftClickView;

  private View rlCompanyClickView;

  private View btModifyPositionStatusClickView;

  private View btResumeNumberClickView;

  public RecruitmentPositionDetailActivity_ViewBinding(RecruitmentPositionDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentPositionDetailActivity_ViewBinding(final RecruitmentPositionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field description
    // otherwise.
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftClickView = view;
    // The debouncing listener keeps a rapid second tap from calling onClick twice. The tapped view
    // is passed on so onClick can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPositionStatus = Utils.findRequiredViewAsType(source, R.id.tv_position_status, "field 'tvPositionStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.labelsViewCompanyTag = Utils.findRequiredViewAsType(source, R.id.labels_view_company_tag, "field 'labelsViewCompanyTag'", LabelsView.class);
    target.tvPositionDescription = Utils.findRequiredViewAsType(source, R.id.tv_position_description, "field 'tvPositionDescription'", TextView.class);
    target.tvPositionRequire = Utils.findRequiredViewAsType(source, R.id.tv_position_require, "field 'tvPositionRequire'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    // The company row is both a field and a click source, so it follows the same find, cast, store
    // and listen sequence as the back icon.
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onClick'");
    target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    rlCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", BorderCircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    target.tvCompanySize = Utils.findRequiredViewAsType(source, R.id.tv_company_size, "field 'tvCompanySize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_modify_position_status, "field 'btModifyPositionStatus' and method 'onClick'");
    target.btModifyPositionStatus = Utils.castView(view, R.id.bt_modify_position_status, "field 'btModifyPositionStatus'", Button.class);
    btModifyPositionStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_resume_number, "field 'btResumeNumber' and method 'onClick'");
    target.btResumeNumber = Utils.castView(view, R.id.bt_resume_number, "field 'btResumeNumber'", Button.class);
    btResumeNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentPositionDetailActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the activity even though the field clearing
    // continues through the local copy.
    this.target = null;

    target.ivTitleBarLeft = null;
    target.loadDataLayout = null;
    target.flContent = null;
    target.tvPosition = null;
    target.tvSalary = null;
    target.tvPositionStatus = null;
    target.tvDate = null;
    target.labelsViewCompanyTag = null;
    target.tvPositionDescription = null;
    target.tvPositionRequire = null;
    target.labelsView = null;
    target.rlCompany = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyIndustry = null;
    target.tvCompanySize = null;
    target.btModifyPositionStatus = null;
    target.btResumeNumber = null;

    // The listeners are removed so these views can no longer call back into the activity after
    // unbinding.
    ivTitleBarLeftClickView.setOnClickListener(null);
    ivTitleBarLeftClickView = null;
    rlCompanyClickView.setOnClickListener(null);
    rlCompanyClickView = null;
    btModifyPositionStatusClickView.setOnClickListener(null);
    btModifyPositionStatusClickView = null;
    btResumeNumberClickView.setOnClickListener(null);
    btResumeNumberClickView = null;
  }
}
