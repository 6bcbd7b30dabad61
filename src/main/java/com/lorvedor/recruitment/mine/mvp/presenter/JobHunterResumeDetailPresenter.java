/*
 * Loads the job hunter's resume detail and reports the outcome to the view. A success code
 * delivers the result, while a server error code or a transport failure both go to requestFailure.
 * The optional loading indicator opens before the request is queued and closes in onFinish.
 */
package com.lorvedor.recruitment.mine.mvp.presenter;

import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.mine.mvp.view.JobHunterResumeDetailView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class JobHunterResumeDetailPresenter extends BasePresenter<JobHunterResumeDetailView> {

    /**
     * isShowLoading guards both showLoading and dismissLoading. A load that shows the layout's own
     * loading view therefore never dismisses a dialog it did not open.
     */
    public void getResumeDetail(boolean isShowLoading) {
        if (isShowLoading)
            mvpView.showLoading();
        // The request is registered through addDisposable from BasePresenter; the endpoint takes
        // no arguments.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).jobHunterResumeDetail(), new ApiCallback<ResumeDetailModel>() {
            @Override
            public void onSuccess(ResumeDetailModel model) {
                // Reaching onSuccess is not enough: only code RESULT_SUCCESS delivers the result,
                // and any other code goes to requestFailure with the server's info text.
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getResumeDetailSuccess(model.getResult());
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.requestFailure(code, errorMsg);
            }

            @Override
            public void onFinish() {
                if (isShowLoading)
                    mvpView.dismissLoading();
            }
        });
    }

}
