/*
 * Loads one page of collected resumes for RecruitmentResumeView through
 * recruitmentResumeCollectList. The page number is the only input. The response code decides
 * between getResumeListSuccess and requestFailure.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentResumeView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class RecruitmentResumePresenter extends BasePresenter<RecruitmentResumeView> {

    /**
     * Loads one page of the collected resumes and hands the whole result to the view. Server-side
     * and transport failures both end in requestFailure. No loading indicator is used.
     */
    public void getResumeList(String page) {
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentResumeCollectList(page), new ApiCallback<ResumeManageModel>() {
            @Override
            public void onSuccess(ResumeManageModel result) {
                // The whole result object goes to the view. The lookup presenters in this package
                // instead unwrap getList() before calling their view.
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
