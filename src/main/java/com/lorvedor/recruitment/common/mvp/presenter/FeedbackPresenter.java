/*
 * Sends the user's feedback text to the server and reports the outcome to the FeedbackView. The
 * request carries the stored login's user id and last identity. A success code calls
 * submitSuccess; any other code, or a request that fails, calls requestFailure. The loading
 * indicator shown at the start is dismissed in onFinish.
 */
package com.lorvedor.recruitment.common.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.common.mvp.view.FeedbackView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public void submitFeedback(String content) {
        mvpView.showLoading();
        // load() must return a stored UserInfo, because its id and identity are read without a
        // null check.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        // The third argument is sent as an empty string, and the platform and version are fixed
        // values sent with every feedback. The request and its callback are handed to
        // BasePresenter's addDisposable.
        addDisposable(
                MyAppClient.retrofit()
                        .create(ApiStores.class)
                        .feedback(userInfo.getUserId(), content, "", userInfo.getLastIdentity(), "Android", "1.0"),
                new ApiCallback<BaseClassResultBean>() {
                            @Override
                            public void onSuccess(BaseClassResultBean model) {
                                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                                    mvpView.submitSuccess();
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
}
