/*
 * Drives the resume detail screen through three independent requests: loading the detail,
 * collecting the resume, and submitting a review status. Each request reports success through its
 * own view callback and every failure through requestFailure. Only reviewResume shows and hides
 * the loading indicator. It also reads the signed-in account from LoginAccountInfo to identify the
 * reviewer, so it needs stored account data when called.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentResumeDetailView;
import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class RecruitmentResumeDetailPresenter extends BasePresenter<RecruitmentResumeDetailView> {

    /**
     * Both ids are forwarded to recruitmentResumeManageDetail, so the same resume can be loaded in
     * the context of a given job. No indicator is used, which is why onFinish is empty.
     */
    public void getResumeDetail(String resumeUid, String jobId) {
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentResumeManageDetail(resumeUid, jobId), new ApiCallback<ResumeDetailModel>() {
            @Override
            public void onSuccess(ResumeDetailModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getResumeDetailSuccess(result.getResult());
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

    /**
     * Only the resume uid is sent. On success the view is told through getResumeCollect with no
     * payload, so any change to the view, such as the collected state, must come from the view
     * itself.
     */
    public void resumeCollect(String resumeUid) {
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentResumeCollect(resumeUid), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getResumeCollect();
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

    /**
     * The loading indicator is shown before the account is loaded and the request is built.
     * onFinish below is the only place in this method that hides it.
     */
    public void reviewResume(String resumeUid, String jobId, String status) {
        mvpView.showLoading();
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        // The first two arguments identify the reviewer from the account. The resumeUid parameter
        // is the candidate, sent third.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).reviewResume(userInfo.getUserId(), userInfo.getId(), resumeUid, jobId, status), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The same status string that was sent is handed back to the view. This lets
                    // the view update to the applied status without another fetch.
                    mvpView.reviewResumeSuccess(status);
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
                // The indicator opened at the start of reviewResume is dismissed here, and not in
                // onSuccess or onFailure.
                mvpView.dismissLoading();
            }
        });
    }
}
