/*
 * Runs the forgotten-password flow for a ForgetPasswordView. getVerify asks the server to send a
 * verification code to a phone, and forgetPassword sends the phone, the code and the new password
 * to reset the password. Both show loading before the request and dismiss it in onFinish. A
 * request that fails reaches requestFailure with the callback's code and message.
 */
package com.lorvedor.recruitment.common.mvp.presenter;

import com.lorvedor.recruitment.common.mvp.view.ForgetPasswordView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {
    /**
     * The phone number is sent exactly as given; no format check happens here.
     */
    public void getVerify(String phone) {
        mvpView.showLoading();
        addDisposable(
                MyAppClient.retrofit()
                .create(ApiStores.class)
                .getVerifyCode(phone),
                new ApiCallback<BaseClassResultBean>(){
                    @Override
                    public void onSuccess(BaseClassResultBean model) {
                        if(model.getCode()== BaseClassResultBean.RESULT_SUCCESS){
                            mvpView.getVerifySuccess();
                        } else {
                            // A non-success server code calls getVerifyFailure without passing the
                            // code or info. forgetPassword, by contrast, passes the server's code
                            // and info to requestFailure.
                            mvpView.getVerifyFailure();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A request that fails before any server result arrives reports the
                        // callback's own code and message.
                        mvpView.requestFailure(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.dismissLoading();
                    }
                });
    }

    /**
     * The code and the new password are sent exactly as given; no check happens here.
     */
    public void forgetPassword(String phone, String verifyCode, String newPassword) {
        mvpView.showLoading();
        addDisposable(
                MyAppClient.retrofit()
                        .create(ApiStores.class)
                        .forgetPassword(phone, verifyCode, newPassword),
                new ApiCallback<BaseClassResultBean>(){
                            @Override
                            public void onSuccess(BaseClassResultBean model) {
                                if(model.getCode()== BaseClassResultBean.RESULT_SUCCESS){
                                    mvpView.modifyPasswordSuccess();
                                } else {
                                    // Any non-success code lands here, carrying the server's code
                                    // and info for the view.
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
}
