/*
 * Ties the activity's annotated view fields to views in the layout and sends clicks on seven of
 * them to target.onClick. The constructor finds each view by id, casts it, stores it on the
 * activity, keeps each clickable view and gives it a DebouncingOnClickListener. unbind undoes all
 * of this and may run only once.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class EditJobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private EditJobIntentionActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View ivTitleBarLeftClickView;

  private View tvPositionClickView;

  private View tvMinSalaryClickView;

  private View tvMaxSalaryClickView;

  private View tvLocationClickView;

  private View tvPositionTypeClickView;

  private View btSaveClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window.
   */
  public EditJobIntentionActivity_ViewBinding(EditJobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditJobIntentionActivity_ViewBinding(final EditJobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is missing from source, and castView
    // throws when the view has the wrong type. The description string names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread post, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_min_salary, "field 'tvMinSalary' and method 'onClick'");
    target.tvMinSalary = Utils.castView(view, R.id.tv_min_salary, "field 'tvMinSalary'", TextView.class);
    tvMinSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound with no click handler, so it is not kept for unbind.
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
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditJobIntentionActivity target = this.target;
    // A second call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbinding, and any later use
    // of those fields in the activity finds null.
    target.ivTitleBarLeft = null;
    target.tvPosition = null;
    target.tvMinSalary = null;
    target.llMaxSalary = null;
    target.tvMaxSalary = null;
    target.tvLocation = null;
    target.tvPositionType = null;
    target.btSave = null;

    // Removing the listeners drops each view's reference to the anonymous listener and, through
    // it, to the activity.
    ivTitleBarLeftClickView.setOnClickListener(null);
    ivTitleBarLeftClickView = null;
    tvPositionClickView.setOnClickListener(null);
    tvPositionClickView = null;
    tvMinSalaryClickView.setOnClickListener(null);
    tvMinSalaryClickView = null;
    tvMaxSalaryClickView.setOnClickListener(null);
    tvMaxSalaryClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    tvPositionTypeClickView.setOnClickListener(null);
    tvPositionTypeClickView = null;
    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
  }
}
