/*
 * Fills and clears the two view fields of a JobHunterSearchPositionHistoryAdapter, the search text
 * and the delete icon, from a source view.
 */
package com.lorvedor.recruitment.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class JobHunterSearchPositionHistoryAdapter_ViewBinding implements Unbinder {

  private JobHunterSearchPositionHistoryAdapter target;

  public JobHunterSearchPositionHistoryAdapter_ViewBinding(JobHunterSearchPositionHistoryAdapter target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobHunterSearchPositionHistoryAdapter target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;
    target.ivDelete = null;
  }
}
