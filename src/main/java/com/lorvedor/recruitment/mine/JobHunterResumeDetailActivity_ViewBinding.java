/*
 * Connects the @BindView fields and the @OnClick handler of JobHunterResumeDetailActivity to the
 * views of its layout through ButterKnife. The constructor looks up each required view in source,
 * casts it to the field type and assigns it to the activity. The three clickable views also get a
 * debouncing listener that calls target.onClick. References to those three views are kept so
 * unbind can detach their listeners, and unbind clears every field so the activity no longer holds
 * its views.
 */
package com.lorvedor.recruitment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.CircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class JobHunterResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private JobHunterResumeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The same holds for the two
   * view fields below.
   */
  private View ivTitleBarLeftView;

  private View tvTitleBarRightView;

  private View loadDataLayoutView;

  public JobHunterResumeDetailActivity_ViewBinding(JobHunterResumeDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public JobHunterResumeDetailActivity_ViewBinding(final JobHunterResumeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // does not fire onClick twice. The view is passed on, and onClick compares it with the bound
    // fields.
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
    view = Utils.findRequiredView(source, R.id.load_data_layout, "field 'loadDataLayout' and method 'onClick'");
    target.loadDataLayout = Utils.castView(view, R.id.load_data_layout, "field 'loadDataLayout'", LoadDataLayout.class);
    loadDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.rvJobIntention = Utils.findRequiredViewAsType(source, R.id.rv_job_intention, "field 'rvJobIntention'", RecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.rvProjectExperience = Utils.findRequiredViewAsType(source, R.id.rv_project_experience, "field 'rvProjectExperience'", RecyclerView.class);
    target.rvEducationExperience = Utils.findRequiredViewAsType(source, R.id.rv_education_experience, "field 'rvEducationExperience'", RecyclerView.class);
    target.tvSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation, "field 'tvSelfEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    JobHunterResumeDetailActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.loadDataLayout = null;
    target.flContent = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.labelsView = null;
    target.ivAvatar = null;
    target.ivGender = null;
    target.rvJobIntention = null;
    target.rvWorkExperience = null;
    target.rvProjectExperience = null;
    target.rvEducationExperience = null;
    target.tvSelfEvaluation = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // listener classes.
    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    tvTitleBarRightView.setOnClickListener(null);
    tvTitleBarRightView = null;
    loadDataLayoutView.setOnClickListener(null);
    loadDataLayoutView = null;
  }
}
