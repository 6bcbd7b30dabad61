/*
 * Switches the account's identity on the server. On a success code it marks the app logged in and
 * stores the returned user before telling the view. Other codes and transport failures both go to
 * requestFailure.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.mvp.view.SelectAuthView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

/**
 * 选择身份
 */
public class SelectAuthPresenter extends BasePresenter<SelectAuthView> {

    /**
     * 切换身份
     *
     * @param identity 身份类型
     */
    public void changeIdentity(final String identity) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).changeIdentity(identity), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Persisting before changeIdentitySuccess means the view can read the user
                    // returned for the new identity inside that callback.
                    saveUserInfo(model.getResult());
                    mvpView.changeIdentitySuccess();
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
     * Works like the helper in PersonalBasicInfoPresenter: it sets the logged-in flag to true and
     * saves the returned user, so result must not be null.
     */
    private void saveUserInfo(LoginModel.Object result) {
        //保存登录状态
        AppSharedPreferencesUtils.getInstance().setIsLogin(true);
        LoginAccountInfo.getInstance().save(result.getUser());
    }
}
