/*
 * Handles phone registration in two steps: getVerify asks the server for a verification code, then
 * register submits the phone together with that code. Both methods show loading first and dismiss
 * it in onFinish. On a successful registration, the returned userId and token are written into
 * LoginAccountInfo as a minimal UserInfo.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.RegisterModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.view.RegisterView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public void getVerify(String phone) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getVerifyCode(phone), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getVerifySuccess();
                } else {
                    // A non-success response body goes to getVerifyFailure without the server's
                    // code or message. Transport failures still reach requestFailure with both.
                    mvpView.getVerifyFailure();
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
     * 注册
     *
     * @param phone             手机号
     * @param verificationCode  验证码
     */
    public void register(String phone, String verificationCode) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).register(phone, verificationCode), new ApiCallback<RegisterModel>() {
            @Override
            public void onSuccess(RegisterModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The view hears of success before saveUserIdAndToken runs. Anything
                    // registerSuccess does synchronously with LoginAccountInfo therefore still
                    // sees the account as it was before this response.
                    mvpView.registerSuccess();
                    //保存 userId 和 token
                    saveUserIdAndToken(model.getResult());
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
     * Builds a fresh UserInfo holding only userId and token. The logged-in flag is not set here,
     * unlike the saveUserInfo helpers of the other presenters.
     */
    private void saveUserIdAndToken(RegisterModel.Object result) {
        UserInfo user = new UserInfo();
        user.setUserId(result.getUserId());
        user.setToken(result.getToken());
        LoginAccountInfo.getInstance().save(user);
    }
}
