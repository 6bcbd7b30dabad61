/*
 * Connects JobHunterHomeFragment to its inflated layout. It looks up each annotated view under the
 * source view, stores it in the fragment's field, and routes clicks on the four clickable views to
 * the fragment's onClick. The click views are also kept in this object's own fields, so unbind can
 * detach their listeners after clearing the fragment's references. Unbind may run only once, and
 * it runs the parent's unbind last.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListFragment_ViewBinding;

public class JobHunterHomeFragment_ViewBinding extends MvpListFragment_ViewBinding {
  private JobHunterHomeFragment target;

  private View llSearchClickView;
  private View tvLocationClickView;
  private View ivAddJobIntentionClickView;
  private View tvSortClickView;

  public JobHunterHomeFragment_ViewBinding(final JobHunterHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error. castView also checks that the view has the expected type.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchClickView = view;
    // The debouncing listener drops extra clicks that arrive right after one it has handled, so a
    // fast double tap cannot open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJobIntention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tvJobIntention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_job_intention, "field 'ivAddJobIntention' and method 'onClick'");
    target.ivAddJobIntention = Utils.castView(view, R.id.iv_add_job_intention, "field 'ivAddJobIntention'", ImageView.class);
    ivAddJobIntentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobHunterHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.llSearch = null;
    target.tvLocation = null;
    target.tvJobIntention = null;
    target.ivAddJobIntention = null;
    target.tvSort = null;

    // Listeners are removed through the saved views because the fragment fields were just set to
    // null. Leaving them attached would keep this fragment reachable from its views through the
    // listeners that call target.
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    ivAddJobIntentionClickView.setOnClickListener(null);
    ivAddJobIntentionClickView = null;
    tvSortClickView.setOnClickListener(null);
    tvSortClickView = null;

    super.unbind();
  }
}
