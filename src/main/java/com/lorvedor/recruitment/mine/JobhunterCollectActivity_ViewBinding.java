/*
 * Binds the back button and title of JobhunterCollectActivity on top of the bindings made by
 * MvpListActivity_ViewBinding. The super constructor runs first, so the shared list views are
 * bound before this class's own views. unbind reverses this: it clears this class's fields and the
 * back listener, then calls super.unbind.
 */
package com.lorvedor.recruitment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class JobhunterCollectActivity_ViewBinding extends MvpListActivity_ViewBinding {
  /**
   * Held apart from the superclass's target. unbind sets it to null so that a second call throws.
   */
  private JobhunterCollectActivity target;

  private View ivTitleBarLeftView;

  public JobhunterCollectActivity_ViewBinding(JobhunterCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobhunterCollectActivity_ViewBinding(final JobhunterCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    // Debounced clicks are forwarded to onClick, which closes the screen for the back button.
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
    JobhunterCollectActivity target = this.target;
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
