/*
 * Connects a MainActivity to its three tab buttons. Each button is stored in the activity's field
 * and given a checked-change listener that passes the button and its new state to onTabChecked.
 * unbind nulls the fields, removes the listeners through the references kept here and can run only
 * once.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These fields keep the buttons after unbind has nulled the activity's fields, so their
   * listeners can still be removed.
   */
  private View viewRbHome;

  private View viewRbMessage;

  private View viewRbMine;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onTabChecked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    viewRbHome = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards both the button and its new checked state; onTabChecked tells the tabs apart by
        // comparing the button against the bound fields.
        target.onTabChecked(p0, p1);
      }
    });
    // Each button is a required lookup; a layout missing any of the three tabs fails here instead
    // of later in switchTab.
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rbMessage' and method 'onTabChecked'");
    target.rbMessage = Utils.castView(view, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    viewRbMessage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onTabChecked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    viewRbMine = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTabChecked(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any repeated unbind throws before touching the released views.
    this.target = null;

    target.rbHome = null;
    target.rbMessage = null;
    target.rbMine = null;

    ((CompoundButton) viewRbHome).setOnCheckedChangeListener(null);
    viewRbHome = null;
    ((CompoundButton) viewRbMessage).setOnCheckedChangeListener(null);
    viewRbMessage = null;
    ((CompoundButton) viewRbMine).setOnCheckedChangeListener(null);
    viewRbMine = null;
  }
}
