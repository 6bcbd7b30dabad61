/*
 * Changes a posted position's state and deletes positions on the recruiter side. Both methods show
 * the view's loading indicator first, send one request through an ApiStores proxy registered with
 * addDisposable, and hide the indicator in onFinish. A RESULT_SUCCESS code triggers the matching
 * view callback, and any other code or a transport failure goes to requestFailure.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.view.ModifyPositionStateView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class ModifyPositionStatePresenter extends BasePresenter<ModifyPositionStateView> {


    /**
     * status is sent as an int exactly as given. startDate and endDate go in the same request.
     */
    public void modifyPositionState(String jobId, int status,String startDate,String endDate)
    {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        // jobId, status, startDate and endDate are passed to the API in that order, without
        // checks.
        addDisposable(apiStores.recruitmentModifyPositionState(jobId,status,startDate,endDate), new ApiCallback<BaseClassResultBean>()
        {

            @Override
            public void onSuccess(BaseClassResultBean bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Echoes the requested status, captured from the method parameter, and not a
                    // value from the reply; only the reply's code and info are read here.
                    mvpView.modifyPositionStateSuccess(status);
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
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * Deletes by id alone; deletePositionSuccess passes no data back.
     */
    public void deletePosition(String id)
    {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.recruitmentDeletePosition(id), new ApiCallback<BaseClassResultBean>()
        {

            @Override
            public void onSuccess(BaseClassResultBean bean) {
                if (bean.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.deletePositionSuccess();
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
                // Pairs with showLoading at the start of deletePosition.
                mvpView.dismissLoading();
            }
        });
    }
}
