/*
 * Requests one page of the job hunter's send records and forwards it. Code RESULT_SUCCESS hands
 * the result to getSendRecordSuccess; any other code or a failed call ends in requestFailure.
 */
package com.lorvedor.recruitment.mine.mvp.presenter;

import com.lorvedor.recruitment.mine.mvp.model.SendRecordModel;
import com.lorvedor.recruitment.mine.mvp.view.JobhunterSendRecordView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class JobhunterSendRecordPresenter extends BasePresenter<JobhunterSendRecordView> {

    public void getSendRecord(String nextPage) {
        // The caller's nextPage goes straight to the endpoint; no page counter or earlier result
        // is held here.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).jobhunterSendRecord(nextPage), new ApiCallback<SendRecordModel>() {
            @Override
            public void onSuccess(SendRecordModel model) {
                // Server-side failures reuse requestFailure with the response's own code and info.
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getSendRecordSuccess(model.getResult());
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
            }
        });
    }

}
