/*
 * Loads the personal data detail and passes it to the view. A RESULT_SUCCESS reply delivers the
 * result object, whose info field holds the data; other codes and failed calls go to
 * requestFailure.
 */
package com.lorvedor.recruitment.mine.mvp.presenter;

import com.lorvedor.recruitment.mine.mvp.model.PersonalDataDetailModel;
import com.lorvedor.recruitment.mine.mvp.view.PersonalDataDetailView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class PersonalDataDetailPresenter extends BasePresenter<PersonalDataDetailView> {

    public void getPersonalData() {
        // The endpoint takes no arguments, and no loading indicator is shown for this request.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getPersonalDataDetail(), new ApiCallback<PersonalDataDetailModel>() {
            @Override
            public void onSuccess(PersonalDataDetailModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getPersonalDataSuccess(model.getResult());
                } else {
                    // The server's code and info are forwarded as given, so the view handles them
                    // the same way as transport errors from onFailure.
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.requestFailure(code, errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
