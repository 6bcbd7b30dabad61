/*
 * Finds the views of an EditResumeActivity layout, stores them in the activity's fields and routes
 * clicks on eight of them to the activity's onClick, then undoes all of this in unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each clickable view is also kept in a private field of this binding so that unbind
 * can detach its listener. The four RecyclerViews and tvSelfEvaluation are bound without
 * listeners. unbind works once: afterwards the target's thirteen fields are null, and a second
 * call throws.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class EditResumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, and that null is how a repeated unbind
   * is detected.
   */
  private EditResumeActivity target;

  /**
   * This and the seven fields below hold the same objects as the matching target fields, but only
   * so unbind can clear their click listeners after the target's fields are nulled.
   */
  private View ivTitleBarLeftView;

  private View tvTitleBarRightView;

  private View ivAddWorkExperienceView;

  private View ivAddProjectExperienceView;

  private View ivAddEducationExperienceView;

  private View ivAddJobIntentionView;

  private View tvEditSelfEvaluationView;

  private View btSaveView;

  /**
   * Uses the decor view as the search root, so this only finds the ids once the activity's content
   * view has been set.
   */
  public EditResumeActivity_ViewBinding(EditResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id, findRequiredView throws if nothing under source has it, and castView throws if
   * the view is not the expected widget class. The quoted description only appears in those error
   * messages.
   */
  public EditResumeActivity_ViewBinding(final EditResumeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has finished being handled, so rapid double taps reach onClick once.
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
    view = Utils.findRequiredView(source, R.id.iv_add_work_experience, "field 'ivAddWorkExperience' and method 'onClick'");
    target.ivAddWorkExperience = Utils.castView(view, R.id.iv_add_work_experience, "field 'ivAddWorkExperience'", ImageView.class);
    ivAddWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is a plain field binding with no listener, so no copy is kept here for unbind.
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_project_experience, "field 'ivAddProjectExperience' and method 'onClick'");
    target.ivAddProjectExperience = Utils.castView(view, R.id.iv_add_project_experience, "field 'ivAddProjectExperience'", ImageView.class);
    ivAddProjectExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvProjectExperience = Utils.findRequiredViewAsType(source, R.id.rv_project_experience, "field 'rvProjectExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_education_experience, "field 'ivAddEducationExperience' and method 'onClick'");
    target.ivAddEducationExperience = Utils.castView(view, R.id.iv_add_education_experience, "field 'ivAddEducationExperience'", ImageView.class);
    ivAddEducationExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvEducationExperience = Utils.findRequiredViewAsType(source, R.id.rv_education_experience, "field 'rvEducationExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_job_intention, "field 'ivAddJobIntention' and method 'onClick'");
    target.ivAddJobIntention = Utils.castView(view, R.id.iv_add_job_intention, "field 'ivAddJobIntention'", ImageView.class);
    ivAddJobIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvJobIntention = Utils.findRequiredViewAsType(source, R.id.rv_job_intention, "field 'rvJobIntention'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_self_evaluation, "field 'tvEditSelfEvaluation' and method 'onClick'");
    target.tvEditSelfEvaluation = Utils.castView(view, R.id.tv_edit_self_evaluation, "field 'tvEditSelfEvaluation'", TextView.class);
    tvEditSelfEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation, "field 'tvSelfEvaluation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is cleared, so the null check and every later write
    // use the same activity.
    EditResumeActivity target = this.target;
    // This guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after unbinding.
    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.ivAddWorkExperience = null;
    target.rvWorkExperience = null;
    target.ivAddProjectExperience = null;
    target.rvProjectExperience = null;
    target.ivAddEducationExperience = null;
    target.rvEducationExperience = null;
    target.ivAddJobIntention = null;
    target.rvJobIntention = null;
    target.tvEditSelfEvaluation = null;
    target.tvSelfEvaluation = null;
    target.btSave = null;

    // Each anonymous listener captures target. Removing the listeners keeps any view that lives
    // longer from holding on to the activity.
    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    tvTitleBarRightView.setOnClickListener(null);
    tvTitleBarRightView = null;
    ivAddWorkExperienceView.setOnClickListener(null);
    ivAddWorkExperienceView = null;
    ivAddProjectExperienceView.setOnClickListener(null);
    ivAddProjectExperienceView = null;
    ivAddEducationExperienceView.setOnClickListener(null);
    ivAddEducationExperienceView = null;
    ivAddJobIntentionView.setOnClickListener(null);
    ivAddJobIntentionView = null;
    tvEditSelfEvaluationView.setOnClickListener(null);
    tvEditSelfEvaluationView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
