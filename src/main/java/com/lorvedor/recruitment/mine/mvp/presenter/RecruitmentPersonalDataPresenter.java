/*
 * Sends personal data in two ways. submitPersonalData posts the fields alone, while bindCompany
 * adds a company id and, on success, stores the returned user as logged in. Both show loading
 * before the request and dismiss it in onFinish. Both send failures to requestFailure and report
 * success through the same submitPersonalDataSuccess callback.
 */
package com.lorvedor.recruitment.mine.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.mine.mvp.view.RecruitmentPersonalDataView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class RecruitmentPersonalDataPresenter extends BasePresenter<RecruitmentPersonalDataView> {

    /**
     * The six values go to recruitmentPersonalData in this order. The reply is a bare
     * BaseClassResultBean, so only its code and info are read.
     */
    public void submitPersonalData(String userId, String name, String jobNumber, String departmentName, String jobName, String phone) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentPersonalData(userId, name, jobNumber, departmentName, jobName, phone), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.submitPersonalDataSuccess();
                } else {
                    mvpView.requestFailure(bean.getCode(), bean.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.requestFailure(code, errorMsg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * Takes the same fields as submitPersonalData plus companyId, which is second in the call. The
     * reply is a LoginModel carrying the user.
     */
    public void bindCompany(String userId, String companyId, String name, String jobNumber, String departmentName, String jobName, String phone) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).bindCompany(userId, companyId, name, jobNumber, departmentName, jobName, phone), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // the bound user (now a recruiter) is stored and logged in before MainActivity reads it
                    AppSharedPreferencesUtils.getInstance().setIsLogin(true);
                    LoginAccountInfo.getInstance().save(bean.getResult().getUser());
                    // The view is told only after the login flag and the user are stored, so
                    // anything it starts can read them. It cannot tell this success from the one
                    // submitPersonalData reports.
                    mvpView.submitPersonalDataSuccess();
                } else {
                    // On a failing code nothing is saved, and the login flag is left as it was.
                    mvpView.requestFailure(bean.getCode(), bean.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.requestFailure(code, errorMsg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

}
