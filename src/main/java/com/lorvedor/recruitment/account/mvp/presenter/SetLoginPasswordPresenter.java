/*
 * Sends the user id, the password and its confirmation to the server, and on a success code saves
 * the returned user before notifying the view.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.mvp.view.SetLoginPasswordView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

/**
 * 设置登录密码
 */
public class SetLoginPasswordPresenter extends BasePresenter<SetLoginPasswordView> {

    /**
     * 设置登录密码
     */
    public void setLoginPassword(String userId, String password, String confirmPassword) {
        mvpView.showLoading();
        // Both password fields are forwarded as given; this method does not compare them.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).setLoginPassword(userId, password, confirmPassword), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    saveUserInfo(model.getResult());
                    mvpView.setLoginPasswordSuccess();
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * Only the user is saved. Unlike the other presenters' helpers, this one does not set the
     * logged-in flag in AppSharedPreferencesUtils.
     */
    private void saveUserInfo(LoginModel.Object result) {
        LoginAccountInfo.getInstance().save(result.getUser());
    }
}
