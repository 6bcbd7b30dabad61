/*
 * Logs a user in by password or by SMS code, stores the returned user on success, and requests SMS
 * codes. Both login methods share one success path. When the server accepts and the user's
 * lastIdentity is set, the view goes to selectAuth for the value "NONE" or to loginSuccess for
 * anything else, and saveUserInfo then stores the user through LoginAccountInfo. Loading is shown
 * before each request and dismissed in onFinish.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import android.text.TextUtils;

import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.mvp.view.LoginView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter() {
    }

    /**
     * 账号密码登陆
     * @param phone
     * @param password
     */
    public void login(String phone, String password) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.userLogin(phone, password), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Reads through result and user with no null checks, so a success response is
                    // expected to carry both.
                    String lastIdentity = model.getResult().getUser().getLastIdentity();
                    // When lastIdentity is null or empty, neither view callback runs and nothing
                    // is saved. After onFinish dismisses loading, the view is left with no
                    // outcome.
                    if (!TextUtils.isEmpty(lastIdentity)) {
                        // "NONE" is compared exactly and case-sensitively; any other non-empty
                        // value counts as a finished login.
                        if (lastIdentity.equals("NONE")) {
                            mvpView.selectAuth();
                        } else {
                            mvpView.loginSuccess();
                        }
                        // This runs only after selectAuth or loginSuccess has returned, so
                        // anything those callbacks read from LoginAccountInfo synchronously still
                        // sees the state from before this save.
                        saveUserInfo(model.getResult());
                    }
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
     * 验证码登陆
     * @param phone
     * @param verifyCode
     */
    public void verifyCodeLogin(String phone, String verifyCode) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.userVerifyCodeLogin(phone, verifyCode), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Same branching as login; only the request differs, sending the SMS code
                    // instead of the password.
                    String lastIdentity = model.getResult().getUser().getLastIdentity();
                    if (!TextUtils.isEmpty(lastIdentity)) {
                        if (lastIdentity.equals("NONE")) {
                            mvpView.selectAuth();
                        } else {
                            mvpView.loginSuccess();
                        }
                        saveUserInfo(model.getResult());
                    }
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
     * 保存账号信息到 本地
     * @param result
     */
    private void saveUserInfo(LoginModel.Object result) {
        // Only the user object is stored; the rest of the login result is not kept here.
        LoginAccountInfo.getInstance().save(result.getUser());
    }

    /**
     * 获取手机验证码
     * @param phone
     */
    public void getVerify(String phone) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.getVerifyCode(phone), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getVerifySuccess();
                } else {
                    // A rejected code request reaches getVerifyFailure with no code or message.
                    // Transport errors in onFailure still go to requestFailure with both.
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
}
