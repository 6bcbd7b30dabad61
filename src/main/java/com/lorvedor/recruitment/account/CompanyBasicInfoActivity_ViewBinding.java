/*
 * Connects CompanyBasicInfoActivity's annotated fields to views found under a root view and sends
 * clicks on nine of them to the activity's onClick. The constructor looks up each view by id,
 * casts it to the field's type, and stores it in the activity. Views with a click handler are also
 * kept in this class's own View fields so their listeners can be removed later. unbind clears the
 * activity's view fields and those listeners, and it can succeed only once.
 */
package com.lorvedor.recruitment.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;

/**
 * Built with the activity, and unbind is called when the bindings are no longer needed.
 */
public class CompanyBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used to detect a second unbind.
   */
  private CompanyBasicInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; each of these nine fields holds one
   * clickable view.
   */
  private View view7f0900f1;

  private View view7f090201;

  private View view7f0900e5;

  private View view7f0901b0;

  private View view7f0901ae;

  private View view7f0900dd;

  private View view7f0900de;

  private View view7f0901bd;

  private View view7f090059;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public CompanyBasicInfoActivity_ViewBinding(CompanyBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBasicInfoActivity_ViewBinding(final CompanyBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, and
    // castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
    target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
    view7f0900f1 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can tell by equality which field was pressed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight' and method 'onClick'");
    target.tvTitleBarRight = Utils.castView(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, since
    // there is no listener to remove.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyUrl = Utils.findRequiredViewAsType(source, R.id.et_company_url, "field 'etCompanyUrl'", EditText.class);
    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_business_field, "field 'ivAddBusinessField' and method 'onClick'");
    target.ivAddBusinessField = Utils.castView(view, R.id.iv_business_field, "field 'ivAddBusinessField'", ImageView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tag list gets no listener; its layout manager and adapter are set by the activity.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_size, "field 'tvCompanySize' and method 'onClick'");
    target.tvCompanySize = Utils.castView(view, R.id.tv_company_size, "field 'tvCompanySize'", TextView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_location, "field 'tvCompanyLocation' and method 'onClick'");
    target.tvCompanyLocation = Utils.castView(view, R.id.tv_company_location, "field 'tvCompanyLocation'", TextView.class);
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_business_license, "field 'ivAddBusinessLicense' and method 'onClick'");
    target.ivAddBusinessLicense = Utils.castView(view, R.id.iv_add_business_license, "field 'ivAddBusinessLicense'", ImageView.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_company_logo, "field 'ivAddCompanyLogo' and method 'onClick'");
    target.ivAddCompanyLogo = Utils.castView(view, R.id.iv_add_company_logo, "field 'ivAddCompanyLogo'", ImageView.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_company_intro, "field 'tvEditCompanyIntro' and method 'onClick'");
    target.tvEditCompanyIntro = Utils.castView(view, R.id.tv_edit_company_intro, "field 'tvEditCompanyIntro'", TextView.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The intro text is only displayed here; the separate edit view opens the editor.
    target.tvCompanyIntro = Utils.findRequiredViewAsType(source, R.id.tv_company_intro, "field 'tvCompanyIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the bindings; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CompanyBasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.ivTitleBarLeft = null;
    target.tvTitleBarRight = null;
    target.etCompanyName = null;
    target.etCompanyUrl = null;
    target.etCreditCode = null;
    target.ivAddBusinessField = null;
    target.rvTag = null;
    target.tvCompanySize = null;
    target.tvCompanyLocation = null;
    target.ivAddBusinessLicense = null;
    target.ivAddCompanyLogo = null;
    target.tvEditCompanyIntro = null;
    target.tvCompanyIntro = null;
    target.btConfirm = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity as target.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}
