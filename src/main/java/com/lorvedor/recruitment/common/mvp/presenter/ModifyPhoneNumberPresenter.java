/*
 * Changes the account's phone number for a ModifyPhoneNumberView. getVerify requests a
 * verification code for a phone, and modifyPhoneNumber sends the user id, the old phone, the code
 * and the new phone. After a success code the view is told first, and then the stored login's
 * phone is replaced with the new one, so the local copy matches what the server accepted. Loading
 * is shown before each request and dismissed in onFinish.
 */
package com.lorvedor.recruitment.common.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.RegisterModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.common.mvp.view.ModifyPhoneNumberView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class ModifyPhoneNumberPresenter extends BasePresenter<ModifyPhoneNumberView> {
    public void getVerify(String phone) {
        mvpView.showLoading();
        addDisposable(
                MyAppClient.retrofit()
                        .create(ApiStores.class)
                        .getVerifyCode(phone),
                new ApiCallback<BaseClassResultBean>(){
                            @Override
                            public void onSuccess(BaseClassResultBean model) {
                                if(model.getCode() == BaseClassResultBean.RESULT_SUCCESS){
                                    mvpView.getVerifySuccess();
                                } else {
                                    // A refused code request calls getVerifyFailure, which
                                    // receives neither the server's code nor its info.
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

    public void modifyPhoneNumber(String userId, String oldPhone, String verifyCode, String newPhone) {
        mvpView.showLoading();
        addDisposable(
                MyAppClient.retrofit()
                        .create(ApiStores.class)
                        .modifyPhoneNumber(userId, oldPhone, verifyCode, newPhone),
                new ApiCallback<RegisterModel>(){
                            @Override
                            public void onSuccess(RegisterModel model) {
                                // The reply is parsed as a RegisterModel, but only its code and
                                // info are read, and the code is checked against the same success
                                // constant used by the other requests.
                                if(model.getCode()==BaseClassResultBean.RESULT_SUCCESS){
                                    // The view is notified before the stored phone changes, so any
                                    // code in modifyPhoneNumberSuccess that loads the UserInfo
                                    // still sees the old phone. On any failure the stored phone is
                                    // left as it was.
                                    mvpView.modifyPhoneNumberSuccess();
                                    savePhoneNumber(newPhone);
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
     * The stored UserInfo keeps all its fields; only the phone becomes the new one.
     */
    private void savePhoneNumber(String newPhone) {
        // load() must return a stored UserInfo, because setPhone is called on it directly. The
        // changed object is then written back with save.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        userInfo.setPhone(newPhone);
        LoginAccountInfo.getInstance().save(userInfo);
    }
}
