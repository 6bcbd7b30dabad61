/*
 * Drives a job detail screen: loading one job, marking it collected and sending a resume for it.
 * Each method builds its own ApiStores proxy, registers the call with addDisposable and reports a
 * RESULT_SUCCESS reply through its own view callback. Other server codes and transport failures go
 * to requestFailure. None of the three shows or hides a loading indicator.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.JobDetailModel;
import com.lorvedor.recruitment.home.mvp.view.JobDetailView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class JobDetailPresenter extends BasePresenter<JobDetailView> {

    /**
     * On success the view gets getResult() as returned; the detail object is not inspected here.
     */
    public void getJobDetail(String id)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterJobDetail(id), new ApiCallback<JobDetailModel>()
        {

            @Override
            public void onSuccess(JobDetailModel bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getJobDetailSuccess(bean.getResult());
                }
                else
                {
                    mvpView.requestFailure(bean.getCode(),bean.getInfo());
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
     * The reply is a plain BaseClassResultBean, so only its code matters, and getJobCollectSuccess
     * carries no data: the view learns only that the call succeeded.
     */
    public void jobCollect(String id)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterJobCollect(id), new ApiCallback<BaseClassResultBean>() {

            @Override
            public void onSuccess(BaseClassResultBean bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getJobCollectSuccess();
                }
                else
                {
                    mvpView.requestFailure(bean.getCode(),bean.getInfo());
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
     * Sends only the job id; nothing in the reply beyond its code and info is read.
     */
    public void deliverResume(String id)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterDeliverResume(id), new ApiCallback<BaseClassResultBean>() {

            @Override
            public void onSuccess(BaseClassResultBean bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Always passes the constant 0 on success; no value from the reply is
                    // forwarded.
                    mvpView.getDeliverResume(0);
                }
                else
                {
                    mvpView.requestFailure(bean.getCode(),bean.getInfo());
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
