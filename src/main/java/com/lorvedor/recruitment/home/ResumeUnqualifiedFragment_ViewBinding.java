/*
 * Binds the search box of ResumeUnqualifiedFragment on top of the bindings made by its list base
 * class, and releases it on unbind. Binding fails if the layout lacks an et_search view.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListFragment_ViewBinding;

public class ResumeUnqualifiedFragment_ViewBinding extends MvpListFragment_ViewBinding {
  private ResumeUnqualifiedFragment target;

  public ResumeUnqualifiedFragment_ViewBinding(ResumeUnqualifiedFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ResumeUnqualifiedFragment target = this.target;
    // Because target is set to null before the fields are cleared, a repeated unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    super.unbind();
  }
}
