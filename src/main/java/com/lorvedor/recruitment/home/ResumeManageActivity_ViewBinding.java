/*
 * Connects the resume manage layout to the activity's title bar, tab strip and pager fields. It
 * routes back icon clicks to onClick through a debouncing listener. unbind clears them and throws
 * if called twice.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.SlidingTabLayout;

public class ResumeManageActivity_ViewBinding implements Unbinder {
  private ResumeManageActivity target;

  /**
   * Held so unbind can detach the back icon's listener.
   */
  private View viewIvTitleBarLeft;

  public ResumeManageActivity_ViewBinding(final ResumeManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no iv_title_bar_left.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    viewIvTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    // The view at the tabLayout id must be a SlidingTabLayout, or binding throws.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResumeManageActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the last reference the icon holds to the activity.
    viewIvTitleBarLeft.setOnClickListener(null);
    viewIvTitleBarLeft = null;
  }
}
