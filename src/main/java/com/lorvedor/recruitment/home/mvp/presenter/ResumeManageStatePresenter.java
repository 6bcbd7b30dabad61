/*
 * Loads resumes filtered by status and name, one page per call, for ResumeManageStateView. The
 * whole result goes to getResumeListSuccess on the success code, and any other outcome goes to
 * requestFailure.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.lorvedor.recruitment.home.mvp.view.ResumeManageStateView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class ResumeManageStatePresenter extends BasePresenter<ResumeManageStateView> {

    /**
     * The status, name and page are forwarded as given to recruitmentResumeManageList. There is no
     * loading indicator, so onFinish stays empty and the view must show any progress itself.
     */
    public void getResumeList(String status, String name, String page) {
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentResumeManageList(status, name, page), new ApiCallback<ResumeManageModel>() {
            @Override
            public void onSuccess(ResumeManageModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getResumeListSuccess(result.getResult());
                } else {
                    mvpView.requestFailure(result.getCode(), result.getInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.requestFailure(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
