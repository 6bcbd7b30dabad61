/*
 * Extends the list screen's binding to attach BindCompanyActivity's title bar, search box and
 * confirm button. The parent constructor binds the inherited list views first. Both the back icon
 * and the confirm button route to the same onClick, which tells them apart by view. unbind clears
 * this class's fields and listeners before calling the parent's unbind, and a second call throws.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity_ViewBinding;

public class BindCompanyActivity_ViewBinding extends MvpListActivity_ViewBinding {
  private BindCompanyActivity target;

  private View ivTitleBarLeftView;

  private View btConfirmView;

  public BindCompanyActivity_ViewBinding(BindCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindCompanyActivity_ViewBinding(final BindCompanyActivity target, View source) {
    // Runs first, so the list views from MvpListActivity are bound before this screen's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    ivTitleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    // Kept apart from the field so that unbind can detach the listener after the field has been
    // nulled.
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the views twice.
    this.target = null;

    target.ivTitleBarLeft = null;
    target.tvTitleBarTitle = null;
    target.editSearch = null;
    target.btConfirm = null;

    ivTitleBarLeftView.setOnClickListener(null);
    ivTitleBarLeftView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    // The parent's bindings are released last, the reverse of the order in which they were made.
    super.unbind();
  }
}
