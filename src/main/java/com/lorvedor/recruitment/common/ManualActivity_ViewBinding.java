/*
 * Connects ManualActivity to its layout. It finds the title text, the back icon and the web view
 * under a root view and stores them in the activity's fields. Taps on the back icon go to the
 * activity's onClick. The constructor needs the layout to be inflated already. unbind may be
 * called only once; it clears those fields and the listener again.
 */
package com.lorvedor.recruitment.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

public class ManualActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can see that the bindings are already gone.
   */
  private ManualActivity target;

  /**
   * Holds the back icon so that unbind can remove the click listener it set.
   */
  private View view7f0900f1;

  public ManualActivity_ViewBinding(ManualActivity target) {
    // Binding against the window's decor view means every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ManualActivity_ViewBinding(final ManualActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ManualActivity target = this.target;
    // A second unbind call fails at this check instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBarTitle = null;
    target.ivTitleBarLeft = null;
    target.webView = null;

    // Removing the listener drops the anonymous class, and with it the last reference this binding
    // holds to the activity.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
