/*
 * Loads the recruiter's home position list, filtered by sortType, status, time and page. On a
 * successful reply it copies status and payStatus from the result into the stored login account
 * before the view gets the result. Failures reach requestFailure and leave the account untouched.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentHomeView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class RecruitmentHomePresenter extends BasePresenter<RecruitmentHomeView> {



    /**
     * The status argument is a filter sent with the request; it is separate from the status read
     * back from the reply and saved below.
     */
    public void getPositionList(String sortType, String status, String time, String page)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.recruitmentHomePositionList(sortType,status,time,page), new ApiCallback<RecruitmentHomeModel>()
        {

            @Override
            public void onSuccess(RecruitmentHomeModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {

                    // The account is written first, so the view callback and anything it triggers
                    // read the refreshed status and payStatus from LoginAccountInfo.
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
     * Loads the saved UserInfo, overwrites only status and payStatus, and saves the whole object
     * back; other fields keep their stored values.
     */
    private void saveUserInfo(int status , int payStatus)
    {
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        userInfo.setStatus(status);
        userInfo.setPayStatus(payStatus);
        LoginAccountInfo.getInstance().save(userInfo);
    }
}
