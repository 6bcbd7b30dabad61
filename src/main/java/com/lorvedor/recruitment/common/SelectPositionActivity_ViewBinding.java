/*
 * Binds SelectPositionActivity's title-bar image and RecyclerView fields to views found by id, by
 * default under the activity window's decor view, and clears them on unbind. Each lookup throws if
 * its view is missing or is not of the expected type.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class SelectPositionActivity_ViewBinding implements Unbinder {
  private SelectPositionActivity target;

  public SelectPositionActivity_ViewBinding(SelectPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPositionActivity_ViewBinding(SelectPositionActivity target, View source) {
    this.target = target;

    target.ivTitleBarLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPositionActivity target = this.target;
    // The first unbind sets target to null, so a second unbind of the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarLeft = null;
    target.recyclerView = null;
  }
}
