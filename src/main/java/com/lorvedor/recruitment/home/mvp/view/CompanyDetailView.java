/*
 * Callback contract for a company detail screen: it receives the loaded CompanyDetailModel.Object,
 * on top of the BaseView methods.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.CompanyDetailModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface CompanyDetailView extends BaseView {

    void getCompanyDetailSuccess(CompanyDetailModel.Object object);
}
