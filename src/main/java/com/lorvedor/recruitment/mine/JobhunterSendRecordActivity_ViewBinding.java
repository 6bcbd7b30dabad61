/*
 * Binds the back button and title of JobhunterSendRecordActivity on top of the bindings made by
 * MvpListActivity_ViewBinding. The super constructor binds the shared list views first, and then
 * this class adds its own. unbind clears this class's fields and the back listener before it calls
 * super.unbind.
 */
package com.lorvedor.recruitment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class JobhunterSendRecordActivity_ViewBinding extends MvpListActivity_ViewBinding {
  /**
   * Held apart from the superclass's target. unbind sets it to null so that a second call throws.
   */
  private JobhunterSendRecordActivity target;

  private View ivTitleBarLeftView;

  public JobhunterSendRecordActivity_ViewBinding(JobhunterSendRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobhunterSendRecordActivity_ViewBinding(final JobhunterSendRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // Debounced clicks go to onClick, which closes the screen when the back button is tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JobhunterSendRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitle = null;

    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;

    // Runs last, so the base bindings are released after this class's own fields.
    super.unbind();
  }
}
