/*
 * Connects TalentPoolAdapter's five view fields to views inside a given root. The constructor
 * looks up each one by id and class, and unbind sets them all back to null and drops the target.
 * unbind works only once, because a second call finds no target and throws.
 */
package com.lorvedor.recruitment.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.CircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;

public class TalentPoolAdapter_ViewBinding implements Unbinder {
  private TalentPoolAdapter target;

  public TalentPoolAdapter_ViewBinding(TalentPoolAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view has a different class;
    // the quoted field name is used only in that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    TalentPoolAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.tvSalary = null;
    target.labelsView = null;
  }
}
