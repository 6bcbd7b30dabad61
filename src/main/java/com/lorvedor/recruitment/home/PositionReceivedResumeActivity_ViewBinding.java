/*
 * Connects the resume activity's layout to its fields and click handler. The title icon and title
 * text are looked up by id and stored on the activity. Both the title icon and the load-state
 * layout forward clicks to the activity's onClick, which tells them apart by identity.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class PositionReceivedResumeActivity_ViewBinding extends MvpListActivity_ViewBinding {
  private PositionReceivedResumeActivity target;

  private View titleBarLeftClickView;

  private View loadDataLayoutClickView;

  public PositionReceivedResumeActivity_ViewBinding(PositionReceivedResumeActivity target) {
    // Without an explicit source view, the activity window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PositionReceivedResumeActivity_ViewBinding(PositionReceivedResumeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an error naming the field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    titleBarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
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
    PositionReceivedResumeActivity target = this.target;
    // Unbinding twice is rejected, because target is cleared on the first call and a second call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;

    // Listeners are detached before the references are dropped so the views stop calling into the
    // activity. The base binding is released last.
    titleBarLeftClickView.setOnClickListener(null);
    titleBarLeftClickView = null;
    loadDataLayoutClickView.setOnClickListener(null);
    loadDataLayoutClickView = null;

    super.unbind();
  }
}
