/*
 * Binds JobIntentionActivity's back icon, count label and add button to its fields on top of what
 * the parent binding sets up. Taps on the icon and the button go to the activity's onClick. unbind
 * clears this class's fields and listeners first, then calls the parent's unbind.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class JobIntentionActivity_ViewBinding extends MvpListActivity_ViewBinding {
  private JobIntentionActivity target;

  private View titleLeftClickView;
  private View btAddClickView;

  /**
   * With no root given, the window's decor view is used, so ids are searched across the whole
   * window.
   */
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    titleLeftClickView = view;
    // ButterKnife's debouncing listener drops a tap that follows another too closely, so a double
    // tap cannot open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobIntentionActivity target = this.target;
    // A second unbind fails loudly instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvNumber = null;
    target.btAdd = null;

    // Each listener is detached so the views no longer hold a reference back to the activity.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    btAddClickView.setOnClickListener(null);
    btAddClickView = null;

    super.unbind();
  }
}
