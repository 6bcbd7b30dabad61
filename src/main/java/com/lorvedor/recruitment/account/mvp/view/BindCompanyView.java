/*
 * Callback the bind-company presenter calls with one parsed page of companies for the screen to
 * show.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.lorvedor.recruitment.account.mvp.model.BindCompanyModel;
import com.youcheng.publiclibrary.base.BaseView;

/**
 * Bind company screen: one page of the company list.
 */
public interface BindCompanyView extends BaseView {
    void getCompanyListSuccess(BindCompanyModel.Object object);
}
