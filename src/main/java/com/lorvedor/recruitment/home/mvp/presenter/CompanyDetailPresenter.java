/*
 * Fetches one company's detail for a view. An ApiStores proxy built from MyAppClient's Retrofit
 * issues the request, and addDisposable registers it with a callback that routes the reply. A
 * reply whose code equals RESULT_SUCCESS delivers its result to the view, while any other code or
 * a transport failure reaches requestFailure.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.CompanyDetailModel;
import com.lorvedor.recruitment.home.mvp.view.CompanyDetailView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class CompanyDetailPresenter extends BasePresenter<CompanyDetailView> {

    public void getCompanyDetail(String id)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.getCompanyDetail(id), new ApiCallback<CompanyDetailModel>()
        {

            @Override
            public void onSuccess(CompanyDetailModel model) {
                // The server can answer without a transport error yet report failure in its code,
                // so the code is checked before the result is used.
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getCompanyDetailSuccess(model.getResult());
                }
                else
                {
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
