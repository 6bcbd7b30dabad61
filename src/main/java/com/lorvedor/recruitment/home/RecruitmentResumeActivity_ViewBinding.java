/*
 * Binds the title bar views and the onClick method of RecruitmentResumeActivity on top of the list
 * base binding, which the super constructor handles first. The back icon and the loading layout
 * get debounced listeners that forward to onClick. unbind clears this class's fields and
 * listeners, then lets the base binding clear its own.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class RecruitmentResumeActivity_ViewBinding extends MvpListActivity_ViewBinding {
  private RecruitmentResumeActivity target;

  private View ivTitleBarLeftClickView;

  private View loadDataLayoutClickView;

  public RecruitmentResumeActivity_ViewBinding(RecruitmentResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentResumeActivity_ViewBinding(final RecruitmentResumeActivity target,
      View source) {
    // Runs first, so inherited fields such as the loading layout are bound before this class adds
    // listeners.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    // Only a listener is attached here, because the loadDataLayout field is assigned by the base
    // binding.
    view = Utils.findRequiredView(source, R.id.load_data_layout, "method 'onClick'");
    loadDataLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentResumeActivity target = this.target;
    // A second call to unbind throws before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;

    ivTitleBarLeftClickView.setOnClickListener(null);
    ivTitleBarLeftClickView = null;
    loadDataLayoutClickView.setOnClickListener(null);
    loadDataLayoutClickView = null;

    // Runs last, so the base class's fields are released after this class's fields.
    super.unbind();
  }
}
