/*
 * Sends a password change for a ModifyPasswordView and reports the result. Loading is shown before
 * the request and dismissed in onFinish. A success code calls modifyPasswordSuccess, and a request
 * that fails reaches requestFailure with the callback's code and message.
 */
package com.lorvedor.recruitment.common.mvp.presenter;

import com.lorvedor.recruitment.common.mvp.view.ModifyPasswordView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

/**
 * Changes the password for the account identified by userId, sending the old password with the new
 * one. A non-success code reaches the view with the server's code and info.
 */
public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {
    /**
     * All four values go to the server unchanged. The new and confirm passwords are not compared
     * here, so a mismatch surfaces only through the server's reply.
     */
    public void modifyPassword(String userId, String oldPassword, String newPassword, String confirmPassword) {
        mvpView.showLoading();
        addDisposable(
                MyAppClient.retrofit()
                .create(ApiStores.class)
                .modifyPassword(userId, oldPassword, newPassword, confirmPassword),
                new ApiCallback<BaseClassResultBean>(){
                    @Override
                    public void onSuccess(BaseClassResultBean model) {
                        if(model.getCode()==BaseClassResultBean.RESULT_SUCCESS){
                            mvpView.modifyPasswordSuccess();
                        } else {
                            mvpView.requestFailure(model.getCode(), model.getInfo());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A request that fails before any result arrives reports the callback's
                        // own code and message rather than any info from the server.
                        mvpView.requestFailure(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.dismissLoading();
                    }
                });
    }
}
