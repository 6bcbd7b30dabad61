/*
 * Requests a page of companies through ApiStores and sends the answer to mvpView. A success code
 * passes the result Object on, while any other code or a transport failure ends in requestFailure.
 * The request and its callback are handed to addDisposable together.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.BindCompanyModel;
import com.lorvedor.recruitment.account.mvp.view.BindCompanyView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

/**
 * Loads one page of the company list and reports it or any failure to the attached
 * BindCompanyView.
 */
public class BindCompanyPresenter extends BasePresenter<BindCompanyView>{


    /**
     * The page value is passed through unchanged; unlike the calls in CompanyBasicInfoPresenter,
     * this one shows no loading indicator and its onFinish does nothing.
     */
    public void getCompanyList(String page){
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getCompanyList(page), new ApiCallback<BindCompanyModel>() {
            @Override
            public void onSuccess(BindCompanyModel model) {
                // A response body can still carry a failure code, so the code is checked before
                // the result is used.
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS){
                    mvpView.getCompanyListSuccess(model.getResult());
                }else {
                    mvpView.requestFailure(model.getCode(),model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code,msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
