/*
 * Wires PositionDetailActivity to its layout. Each annotated field is looked up by id in a source
 * view and cast to its declared type. Clickable views get listeners that forward to the activity's
 * onClick, and the title checkbox also forwards to onCheckedChanged. The views that received
 * listeners are kept in fields here so that unbind can detach them. unbind clears the activity's
 * view fields and these listeners, and it may run only once.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call sees this and throws.
   */
  private PositionDetailActivity target;

  /**
   * Each of these view fields holds one view that received a listener, kept only so unbind can
   * remove it.
   */
  private View view7f0900f1;

  private View view7f0900f2;

  private View view7f090073;

  private View view7f090106;

  private View view7f09013d;

  private View view7f090058;

  private View view7f090067;

  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views with handlers are found with findRequiredView and then cast, so the same untyped view
   * can take a listener and be stored.
   */
  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source. The description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view7f0900f1 = view;
    // Drops clicks that arrive before a re-enable posted to the main thread has run, so rapid
    // repeat taps are not all forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight' and method 'onClick'");
    target.ivTitleBarRight = Utils.castView(view, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets both listeners. A tap toggles it first, which calls onCheckedChanged, and
    // only then does the click listener call onClick.
    view = Utils.findRequiredView(source, R.id.cb_title_bar_right, "field 'cbTitleBarRight', method 'onCheckedChanged', and method 'onClick'");
    target.cbTitleBarRight = Utils.castView(view, R.id.cb_title_bar_right, "field 'cbTitleBarRight'", CheckBox.class);
    view7f090073 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_data_layout, "field 'loadDataLayout' and method 'onClick'");
    target.loadDataLayout = Utils.castView(view, R.id.load_data_layout, "field 'loadDataLayout'", LoadDataLayout.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are only looked up and cast, and no reference to them is kept here.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPositionLocation = Utils.findRequiredViewAsType(source, R.id.tv_position_location, "field 'tvPositionLocation'", TextView.class);
    target.tvPositionDescription = Utils.findRequiredViewAsType(source, R.id.tv_position_description, "field 'tvPositionDescription'", TextView.class);
    target.tvPositionRequire = Utils.findRequiredViewAsType(source, R.id.tv_position_require, "field 'tvPositionRequire'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onClick'");
    target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", BorderCircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    target.tvCompanySize = Utils.findRequiredViewAsType(source, R.id.tv_company_size, "field 'tvCompanySize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_chat, "field 'btChat' and method 'onClick'");
    target.btChat = Utils.castView(view, R.id.bt_chat, "field 'btChat'", Button.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send_resume, "field 'btSendResume' and method 'onClick'");
    target.btSendResume = Utils.castView(view, R.id.bt_send_resume, "field 'btSendResume'", Button.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then nulling target first makes a repeated unbind fail fast instead of clearing
    // fields twice.
    PositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.ivTitleBarLeft = null;
    target.ivTitleBarRight = null;
    target.cbTitleBarRight = null;
    target.loadDataLayout = null;
    target.flContent = null;
    target.tvPosition = null;
    target.tvSalary = null;
    target.tvPositionLocation = null;
    target.tvPositionDescription = null;
    target.tvPositionRequire = null;
    target.labelsView = null;
    target.rlCompany = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyIndustry = null;
    target.tvCompanySize = null;
    target.btChat = null;
    target.btSendResume = null;

    // The listeners capture target, so removing them stops the views from holding the activity
    // after unbind. The checkbox had two listeners, and both are removed.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    ((CompoundButton) view7f090073).setOnCheckedChangeListener(null);
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
