/*
 * Connects TalentPoolActivity's fields to views in its layout and routes clicks from six of them
 * to the activity's single onClick method. The base class binds its own views first. Each
 * clickable view is also kept in its own field so unbind can remove its listener. Unbind then
 * nulls the activity fields and finally lets the base class unbind. Any required view missing from
 * the layout makes the binding fail at construction.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class TalentPoolActivity_ViewBinding extends MvpListActivity_ViewBinding {
  private TalentPoolActivity target;

  /**
   * The six fields below keep the clickable views only so unbind can detach their listeners.
   */
  private View view7f0900f1;

  private View view7f0901d5;

  private View view7f0901a9;

  private View view7f0900c4;

  private View view7f0900c3;

  private View view7f0900c2;

  public TalentPoolActivity_ViewBinding(TalentPoolActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TalentPoolActivity_ViewBinding(final TalentPoolActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into the activity field, stored for unbind, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view7f0900f1 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, then
    // forwards to onClick. onClick tells the views apart by comparing them with these same fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast in one step.
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_industry, "field 'flIndustry' and method 'onClick'");
    target.flIndustry = Utils.castView(view, R.id.fl_industry, "field 'flIndustry'", FrameLayout.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_experience, "field 'flExperience' and method 'onClick'");
    target.flExperience = Utils.castView(view, R.id.fl_experience, "field 'flExperience'", FrameLayout.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_education, "field 'flEducation' and method 'onClick'");
    target.flEducation = Utils.castView(view, R.id.fl_education, "field 'flEducation'", FrameLayout.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
  }

  @Override
  public void unbind() {
    TalentPoolActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.tvLocation = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.flIndustry = null;
    target.tvIndustry = null;
    target.flExperience = null;
    target.tvExperience = null;
    target.flEducation = null;
    target.tvEducation = null;

    // Removing the listeners stops late clicks from calling onClick on an activity whose fields
    // are now null.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
