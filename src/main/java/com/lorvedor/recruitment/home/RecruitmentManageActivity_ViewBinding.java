/*
 * Connects the recruitment management activity's title bar, tab strip, pager and release button to
 * its fields. Clicks on the back icon and the release button go to the activity's onClick. Unlike
 * the list-screen bindings it has no base binding, so it looks up every field itself and unbind
 * clears only what this class set.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.SlidingTabLayout;

public class RecruitmentManageActivity_ViewBinding implements Unbinder {
  private RecruitmentManageActivity target;

  private View titleBarLeftClickView;

  private View releasePositionClickView;

  public RecruitmentManageActivity_ViewBinding(RecruitmentManageActivity target) {
    // When no source view is given, the search covers the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentManageActivity_ViewBinding(final RecruitmentManageActivity target,
      View source) {
    this.target = target;

    View view;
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
    // The right title icon is bound even though no click is attached to it; a missing id here
    // still fails the binding.
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Each id must exist in the layout, or the lookup stops with an error naming the field.
    view = Utils.findRequiredView(source, R.id.bt_release_position, "field 'btReleasePosition' and method 'onClick'");
    target.btReleasePosition = Utils.castView(view, R.id.bt_release_position, "field 'btReleasePosition'", Button.class);
    releasePositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentManageActivity target = this.target;
    // A repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.btReleasePosition = null;

    // Listeners are removed from the two clickable views so they no longer call onClick on the
    // released activity.
    titleBarLeftClickView.setOnClickListener(null);
    titleBarLeftClickView = null;
    releasePositionClickView.setOnClickListener(null);
    releasePositionClickView = null;
  }
}
