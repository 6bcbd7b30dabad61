/*
 * Loads the job seeker's home job list and, on a successful reply, copies status and payStatus
 * from it into the stored login account before handing the result to the view. Non-success codes
 * and transport failures go to requestFailure, and in those cases nothing is written to the
 * account.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.view.JobHunterHomeView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class JobHunterHomePresenter extends BasePresenter<JobHunterHomeView> {


    public void getPositionList(String keyword,String sort,String regionId,String page)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterHomeJobList(keyword,sort,regionId,page), new ApiCallback<JobhunterHomeModel>()
        {

            @Override
            public void onSuccess(JobhunterHomeModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    // Saved before the view callback, so code run from getPositionSuccess that
                    // reads LoginAccountInfo already sees the new values.
                    saveUserInfo(model.getResult().getStatus(),model.getResult().getPayStatus());
                    mvpView.getPositionSuccess(model.getResult());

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
     * Read-modify-write of the stored UserInfo: only status and payStatus change, and every other
     * field is saved back as loaded.
     */
    private void saveUserInfo(int status , int payStatus)
    {
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        userInfo.setStatus(status);
        userInfo.setPayStatus(payStatus);
        LoginAccountInfo.getInstance().save(userInfo);
    }
}
