/*
 * Connects RecruitmentMineFragment's ten annotated fields to views under the fragment's root view.
 * The three header views are only looked up and cast. Each of the seven menu rows is also stored
 * in a private field and given a debouncing click listener that forwards the view to
 * target.onClick. unbind nulls all fields and detaches the seven listeners, and may run only once.
 */
package com.lorvedor.recruitment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.CircleImageView;

public class RecruitmentMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private RecruitmentMineFragment target;

  /**
   * This and the six fields below hold the clickable rows themselves, apart from the target's
   * fields, so their listeners can be removed during unbind.
   */
  private View tvPersonalDataView;

  private View tvVipCenterView;

  private View tvCollectionListView;

  private View tvSettingView;

  private View tvManualView;

  private View tvFeedBackView;

  private View tvSwitchView;

  /**
   * Unlike the activity bindings there is no window-based constructor, so the caller must pass the
   * fragment's inflated view as source.
   */
  public RecruitmentMineFragment_ViewBinding(final RecruitmentMineFragment target, View source) {
    this.target = target;

    View view;
    // The header views get no listener, since onClick is not bound to their ids.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    // Each clickable row follows the same four steps: required lookup, typed cast into the
    // fragment field, saving the view, and attaching a listener.
    view = Utils.findRequiredView(source, R.id.tv_personal_data, "field 'tvPersonalData' and method 'onClick'");
    target.tvPersonalData = Utils.castView(view, R.id.tv_personal_data, "field 'tvPersonalData'", TextView.class);
    tvPersonalDataView = view;
    // Every row shares the one onClick method, so the fragment tells rows apart by comparing the
    // passed view with its fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'tvVipCenter' and method 'onClick'");
    target.tvVipCenter = Utils.castView(view, R.id.tv_vip_center, "field 'tvVipCenter'", TextView.class);
    tvVipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_list, "field 'tvCollectionList' and method 'onClick'");
    target.tvCollectionList = Utils.castView(view, R.id.tv_collection_list, "field 'tvCollectionList'", TextView.class);
    tvCollectionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onClick'");
    target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
    tvManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedBack' and method 'onClick'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    tvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last row; a new clickable row needs its own lookup, cast, saved view and listener here, and
    // matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentMineFragment target = this.target;
    // Guards against unbinding twice; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the views it held.
    target.tvCompanyName = null;
    target.tvCompanyIndustry = null;
    target.ivCompanyLogo = null;
    target.tvPersonalData = null;
    target.tvVipCenter = null;
    target.tvCollectionList = null;
    target.tvSetting = null;
    target.tvManual = null;
    target.tvFeedBack = null;
    target.tvSwitch = null;

    // Detaching each listener drops the anonymous class's captured reference to the fragment.
    tvPersonalDataView.setOnClickListener(null);
    tvPersonalDataView = null;
    tvVipCenterView.setOnClickListener(null);
    tvVipCenterView = null;
    tvCollectionListView.setOnClickListener(null);
    tvCollectionListView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvManualView.setOnClickListener(null);
    tvManualView = null;
    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}
