/*
 * Binds the views of the personal basic info screen to the activity's fields and sends their taps
 * and radio checks to the activity's onClick and onRadioCheck. The constructor finds each view by
 * id in source and casts it to the declared widget type. For every interactive view it also keeps
 * a private View reference, so the listener can be taken off later. unbind must run once after
 * binding: it clears the activity's fields, detaches each listener through the kept references and
 * drops them, and a second call throws. The avatar image, user name, ID number row and field, and
 * hint are only assigned, with no handler.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.CircleImageView;

public class PersonalBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity the views are bound into; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private PersonalBasicInfoActivity target;

  /**
   * Each view* field keeps the view a listener was set on, so unbind can clear that same listener
   * after the activity's own field has been nulled.
   */
  private View viewIvTitleBarLeft;

  private View viewFlAvatar;

  private View viewRbMan;

  private View viewRbWomen;

  private View viewTvJob;

  private View viewTvWorkTime;

  private View viewTvWorkState;

  private View viewTvLivingPlace;

  private View viewBtNext;

  /**
   * source is the view tree searched by id. Every lookup is required, so a missing id or a view of
   * the wrong type fails here with an exception naming the field and method.
   */
  public PersonalBasicInfoActivity_ViewBinding(final PersonalBasicInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    viewIvTitleBarLeft = view;
    // Taps go through a debouncing listener, so a quick repeat click does not reach doClick twice.
    // All click-bound views share target.onClick, which receives the tapped view and can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_avatar, "field 'flAvatar' and method 'onClick'");
    target.flAvatar = Utils.castView(view, R.id.fl_avatar, "field 'flAvatar'", FrameLayout.class);
    viewFlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by id and type only: there is no listener here, so no reference is kept to clear
    // later.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    // Both radio buttons report to onRadioCheck with the button and its new checked state. That
    // listener is set through CompoundButton, not through the debounced click path.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rbMan' and method 'onRadioCheck'");
    target.rbMan = Utils.castView(view, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    viewRbMan = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_women, "field 'rbWomen' and method 'onRadioCheck'");
    target.rbWomen = Utils.castView(view, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    viewRbWomen = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    target.etIDNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIDNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onClick'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    viewTvJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime' and method 'onClick'");
    target.tvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    viewTvWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_state, "field 'tvWorkState' and method 'onClick'");
    target.tvWorkState = Utils.castView(view, R.id.tv_work_state, "field 'tvWorkState'", TextView.class);
    viewTvWorkState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_living_place, "field 'tvLivingPlace' and method 'onClick'");
    target.tvLivingPlace = Utils.castView(view, R.id.tv_living_place, "field 'tvLivingPlace'", TextView.class);
    viewTvLivingPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind throw instead
    // of running twice.
    PersonalBasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its hold on the views of this layout.
    target.ivTitleBarLeft = null;
    target.flAvatar = null;
    target.ivAvatar = null;
    target.etUserName = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.llIdNumber = null;
    target.etIDNumber = null;
    target.tvJob = null;
    target.tvWorkTime = null;
    target.tvWorkState = null;
    target.tvLivingPlace = null;
    target.btNext = null;
    target.tvHint = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // just nulled. The two radio buttons are cast to CompoundButton to clear their checked-change
    // listener.
    viewIvTitleBarLeft.setOnClickListener(null);
    viewIvTitleBarLeft = null;
    viewFlAvatar.setOnClickListener(null);
    viewFlAvatar = null;
    ((CompoundButton) viewRbMan).setOnCheckedChangeListener(null);
    viewRbMan = null;
    ((CompoundButton) viewRbWomen).setOnCheckedChangeListener(null);
    viewRbWomen = null;
    viewTvJob.setOnClickListener(null);
    viewTvJob = null;
    viewTvWorkTime.setOnClickListener(null);
    viewTvWorkTime = null;
    viewTvWorkState.setOnClickListener(null);
    viewTvWorkState = null;
    viewTvLivingPlace.setOnClickListener(null);
    viewTvLivingPlace = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
  }
}
