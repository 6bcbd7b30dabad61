/*
 * Lists the job seeker's intentions and deletes one by id. The list request shows no loading
 * indicator, while the delete shows one before the request and hides it in onFinish. In both, a
 * RESULT_SUCCESS code leads to the matching view callback, and anything else, whether a server
 * code or a transport failure, goes to requestFailure.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.IntentionModel;
import com.lorvedor.recruitment.home.mvp.view.JobIntentionView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class JobIntentionPresenter extends BasePresenter<JobIntentionView> {


    /**
     * Takes no arguments; the result is passed to the view as returned, without filtering.
     */
    public void getJobIntention()
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterGetIntention(), new ApiCallback<IntentionModel>()
        {

            @Override
            public void onSuccess(IntentionModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    mvpView.getJobIntentionListSuccess(model.getResult());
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

    /**
     * Only the id is sent. On success deleteIntentionSuccess carries no data, so the deleted id is
     * not echoed back to the view.
     */
    public void deleteIntention(String id)
    {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterDelIntention(id), new ApiCallback<BaseClassResultBean>()
        {

            @Override
            public void onSuccess(BaseClassResultBean bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.deleteIntentionSuccess();
                }
                else {
                    mvpView.requestFailure(bean.getCode(),bean.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code,msg);
            }

            @Override
            public void onFinish() {
                // Balances the showLoading call made before the request.
                mvpView.dismissLoading();
            }
        });
    }
}
