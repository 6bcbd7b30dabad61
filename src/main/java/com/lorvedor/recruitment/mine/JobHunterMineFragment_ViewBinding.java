/*
 * Connects a JobHunterMineFragment to its inflated layout: the constructor looks up each id in
 * source, casts the view, stores it in the fragment's field and, for nine of them, attaches a
 * debouncing click listener that forwards to target.onClick. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners after the fragment's fields
 * have been cleared. unbind may run once; target doubles as the flag that tells whether the
 * bindings are still live.
 */
package com.lorvedor.recruitment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;

public class JobHunterMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this field alone.
   */
  private JobHunterMineFragment target;

  /**
   * These copies exist because unbind nulls the fragment's fields first and still needs the views
   * afterwards in order to remove their listeners.
   */
  private View rlPersonalDataClickView;
  private View btBuyClickView;
  private View tvResumeClickView;
  private View tvDeliveryRecordClickView;
  private View tvCollectionListClickView;
  private View tvSettingClickView;
  private View tvManualClickView;
  private View tvFeedbackClickView;
  private View tvSwitchClickView;

  public JobHunterMineFragment_ViewBinding(final JobHunterMineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view; it is assigned before each cast and kept in the
    // matching ...ClickView field.
    View view;
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Clickable views are found as plain View first and cast in a second step, because the same
    // uncast reference is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_personal_data, "field 'rlPersonalData' and method 'onClick'");
    // castView throws when the view with this id is not a RelativeLayout.
    target.rlPersonalData = Utils.castView(view, R.id.rl_personal_data, "field 'rlPersonalData'", RelativeLayout.class);
    rlPersonalDataClickView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap does not
    // push the same route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself; onClick tells the nine targets apart by matching it
        // against the fields set here.
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call, and no reference to them is
    // kept here.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", BorderCircleImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
    // The bt_buy element must be a Button or one of its subclasses, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onClick'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", Button.class);
    btBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining clickable views follow the same four steps: find, cast into the fragment
    // field, keep the view, attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onClick'");
    target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
    tvResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_record, "field 'tvDeliveryRecord' and method 'onClick'");
    target.tvDeliveryRecord = Utils.castView(view, R.id.tv_delivery_record, "field 'tvDeliveryRecord'", TextView.class);
    tvDeliveryRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_list, "field 'tvCollectionList' and method 'onClick'");
    target.tvCollectionList = Utils.castView(view, R.id.tv_collection_list, "field 'tvCollectionList'", TextView.class);
    tvCollectionListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onClick'");
    target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
    tvManualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch entry is the ninth and last listener; unbind clears exactly these nine.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobHunterMineFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above already holds even while the
    // rest of the method runs.
    this.target = null;

    // After these assignments the fragment must not touch its view fields; for example, a refresh
    // of the user info running after unbind would throw on tvUserName.
    target.vStatusBar = null;
    target.rlPersonalData = null;
    target.tvUserName = null;
    target.tvVip = null;
    target.ivAvatar = null;
    target.ivGender = null;
    target.tvVipDescription = null;
    target.btBuy = null;
    target.tvResume = null;
    target.tvDeliveryRecord = null;
    target.tvCollectionList = null;
    target.tvSetting = null;
    target.tvManual = null;
    target.tvFeedback = null;
    target.tvSwitch = null;

    // Each listener is an anonymous class that holds target, so removing it stops the views from
    // keeping the fragment reachable; the view references are dropped right after.
    rlPersonalDataClickView.setOnClickListener(null);
    rlPersonalDataClickView = null;
    btBuyClickView.setOnClickListener(null);
    btBuyClickView = null;
    tvResumeClickView.setOnClickListener(null);
    tvResumeClickView = null;
    tvDeliveryRecordClickView.setOnClickListener(null);
    tvDeliveryRecordClickView = null;
    tvCollectionListClickView.setOnClickListener(null);
    tvCollectionListClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
    tvManualClickView.setOnClickListener(null);
    tvManualClickView = null;
    tvFeedbackClickView.setOnClickListener(null);
    tvFeedbackClickView = null;
    tvSwitchClickView.setOnClickListener(null);
    tvSwitchClickView = null;
  }
}
