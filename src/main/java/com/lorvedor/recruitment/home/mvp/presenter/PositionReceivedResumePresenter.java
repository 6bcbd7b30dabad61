/*
 * Loads one page of the resumes received for a given job. It sends jobId and page to the server
 * and hands the result to the view on a RESULT_SUCCESS code. Other codes and transport failures go
 * to requestFailure, and no loading indicator is shown.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.lorvedor.recruitment.home.mvp.view.PositionReceivedResumeView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class PositionReceivedResumePresenter extends BasePresenter<PositionReceivedResumeView> {



    /**
     * page is a String and is forwarded unchanged; no paging arithmetic happens here.
     */
    public void getResumeList(String jobId,String page)
    {

        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.recruitmentPositionReceiverResume(jobId,page), new ApiCallback<ResumeManageModel>()
        {

            @Override
            public void onSuccess(ResumeManageModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    mvpView.getResumeListSuccess(model.getResult());
                }
                else
                {
                    mvpView.requestFailure(model.getCode(),model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code,msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
