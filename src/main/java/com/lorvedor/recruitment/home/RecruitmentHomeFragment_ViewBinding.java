/*
 * Wires the home fragment's header, shortcut buttons, sort label, load-state layout and list to
 * the fragment's fields. Clicks on five of these views go to the fragment's single onClick, which
 * tells them apart by comparing against the same bound fields. Each clickable view is kept in its
 * own field so unbind can detach exactly the listeners it set. The superclass binding runs first
 * in the constructor and is released last in unbind.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListFragment_ViewBinding;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class RecruitmentHomeFragment_ViewBinding extends MvpListFragment_ViewBinding {
  private RecruitmentHomeFragment target;

  private View recruitmentManageClickView;

  private View resumeManageClickView;

  private View talentPoolClickView;

  private View sortClickView;

  private View loadDataLayoutClickView;

  /**
   * A fragment has no window of its own, so the caller must supply the inflated root view to
   * search.
   */
  public RecruitmentHomeFragment_ViewBinding(final RecruitmentHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Non-clickable views are looked up and cast in one call. A missing id or wrong type fails
    // immediately with a message naming the field.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    // Each clickable view is found once, stored on the fragment, remembered in this binding and
    // given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_recruitment_manage, "field 'tvRecruitmentManage' and method 'onClick'");
    target.tvRecruitmentManage = Utils.castView(view, R.id.tv_recruitment_manage, "field 'tvRecruitmentManage'", TextView.class);
    recruitmentManageClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not push a route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_manage, "field 'tvResumeManage' and method 'onClick'");
    target.tvResumeManage = Utils.castView(view, R.id.tv_resume_manage, "field 'tvResumeManage'", TextView.class);
    resumeManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talent_pool, "field 'tvTalentPool' and method 'onClick'");
    target.tvTalentPool = Utils.castView(view, R.id.tv_talent_pool, "field 'tvTalentPool'", TextView.class);
    talentPoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The load-state layout is both a field, which initView needs to attach the list, and a click
    // target used to retry loading.
    view = Utils.findRequiredView(source, R.id.load_data_layout, "field 'loadDataLayout' and method 'onClick'");
    target.loadDataLayout = Utils.castView(view, R.id.load_data_layout, "field 'loadDataLayout'", LoadDataLayout.class);
    loadDataLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitmentHomeFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is nulled so the fragment holds no view references after
    // its view is gone.
    target.vStatusBar = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyIndustry = null;
    target.tvRecruitmentManage = null;
    target.tvResumeManage = null;
    target.tvTalentPool = null;
    target.tvSort = null;
    target.loadDataLayout = null;
    target.recyclerView = null;

    recruitmentManageClickView.setOnClickListener(null);
    recruitmentManageClickView = null;
    resumeManageClickView.setOnClickListener(null);
    resumeManageClickView = null;
    talentPoolClickView.setOnClickListener(null);
    talentPoolClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    loadDataLayoutClickView.setOnClickListener(null);
    loadDataLayoutClickView = null;

    super.unbind();
  }
}
