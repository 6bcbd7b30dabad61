/*
 * Binds ModifyPositionStateActivity's views by id. Eight fields are filled, and six of them get a
 * click listener that forwards to the activity's single onClick: the back icon, both date labels
 * and the three buttons. Each clickable view is also kept in its own field so unbind can detach
 * its listener later. This class implements Unbinder directly, so there is no parent binding to
 * create or unbind.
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

public class ModifyPositionStateActivity_ViewBinding implements Unbinder {
  private ModifyPositionStateActivity target;

  /**
   * One reference per clickable view, held only so unbind can remove its listener; all are null
   * after unbind.
   */
  private View titleLeftClickView;
  private View launchDateClickView;
  private View expiryDateClickView;
  private View topClickView;
  private View centerClickView;
  private View bottomClickView;

  /**
   * Uses the window's decor view as the search root when no view is given.
   */
  public ModifyPositionStateActivity_ViewBinding(ModifyPositionStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPositionStateActivity_ViewBinding(final ModifyPositionStateActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a missing id yields an error that
    // says what could not be bound.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    titleLeftClickView = view;
    // Each debounced listener drops a tap that follows another too closely, so a quick double tap
    // cannot send two presenter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvHint and llOffline take no clicks, so they are looked up and cast in one step and no extra
    // view reference is kept.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_launch_date, "field 'tvLaunchDate' and method 'onClick'");
    target.tvLaunchDate = Utils.castView(view, R.id.tv_launch_date, "field 'tvLaunchDate'", TextView.class);
    launchDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expiry_date, "field 'tvExpiryDate' and method 'onClick'");
    target.tvExpiryDate = Utils.castView(view, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    expiryDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_top, "field 'btTop' and method 'onClick'");
    target.btTop = Utils.castView(view, R.id.bt_top, "field 'btTop'", Button.class);
    topClickView = view;
    // All three buttons forward to the same onClick, which tells them apart by comparing against
    // the bound fields set here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_center, "field 'btCenter' and method 'onClick'");
    target.btCenter = Utils.castView(view, R.id.bt_center, "field 'btCenter'", Button.class);
    centerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bottom, "field 'btBottom' and method 'onClick'");
    target.btBottom = Utils.castView(view, R.id.bt_bottom, "field 'btBottom'", Button.class);
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPositionStateActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are detached; the saved click views stay valid for
    // that second step.
    target.ivTitleBarLeft = null;
    target.tvHint = null;
    target.llOffline = null;
    target.tvLaunchDate = null;
    target.tvExpiryDate = null;
    target.btTop = null;
    target.btCenter = null;
    target.btBottom = null;

    // Detaching each listener drops the reference that leads back to the activity.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    launchDateClickView.setOnClickListener(null);
    launchDateClickView = null;
    expiryDateClickView.setOnClickListener(null);
    expiryDateClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;
    centerClickView.setOnClickListener(null);
    centerClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
