/*
 * ButterKnife binder that looks up the three list views by id in the given source view and assigns
 * them to the MvpListActivity fields, then clears them on unbind. unbind works once: clearing the
 * target first makes a second call throw, which is why MvpActivity nulls its Unbinder after use.
 */
package com.lorvedor.recruitment.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class MvpListActivity_ViewBinding implements Unbinder {
  private MvpListActivity target;

  public MvpListActivity_ViewBinding(MvpListActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field when the id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", LoadDataLayout.class);
  }

  @Override
  public void unbind() {
    MvpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a repeated unbind throw instead of
    // running again.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
  }
}
