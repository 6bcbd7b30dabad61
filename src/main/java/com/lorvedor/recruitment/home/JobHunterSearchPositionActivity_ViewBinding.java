/*
 * Connects JobHunterSearchPositionActivity to its layout. It looks up eight views under a source
 * view and stores each in the activity's field. Clicks on the cancel text and the delete-history
 * icon are routed to the activity's onClick. Unbind clears every field, detaches both listeners
 * through views saved here, and may run only once.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;
import com.youcheng.publiclibrary.widget.LabelsView;

public class JobHunterSearchPositionActivity_ViewBinding extends MvpListActivity_ViewBinding {
  private JobHunterSearchPositionActivity target;

  private View tvCancelClickView;
  private View ivDeleteHistoryClickView;

  /**
   * With only the activity given, views are looked up under its window's decor view.
   */
  public JobHunterSearchPositionActivity_ViewBinding(JobHunterSearchPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobHunterSearchPositionActivity_ViewBinding(final JobHunterSearchPositionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if an id is absent from the layout, and the quoted text names the
    // field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // Both clickable views route to the activity's onClick through a debouncing listener that
    // ignores clicks arriving right after one it has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only stored, so unbind has no listener to detach for them.
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onClick'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    ivDeleteHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JobHunterSearchPositionActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.nsvContent = null;
    target.labelsView = null;
    target.llSearchHistory = null;
    target.ivDeleteHistory = null;
    target.rvHistory = null;
    target.llSearchContent = null;

    // Listeners are detached through the saved views, not the activity fields nulled above, and
    // the parent unbind runs last.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    ivDeleteHistoryClickView.setOnClickListener(null);
    ivDeleteHistoryClickView = null;

    super.unbind();
  }
}
