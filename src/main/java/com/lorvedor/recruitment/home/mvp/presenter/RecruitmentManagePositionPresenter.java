/*
 * Loads one page of positions from the server and hands the outcome to
 * RecruitmentManagePositionView. A body with the success code goes to getPositionSuccess. Any
 * other code, and any transport error, goes to requestFailure.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentManagePositionView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class RecruitmentManagePositionPresenter extends BasePresenter<RecruitmentManagePositionView> {

    /**
     * The four filters go to recruitmentHomePositionList unchanged and in this order. No loading
     * indicator is shown, so onFinish has nothing to undo and stays empty.
     */
    public void getPositionList(String sortType, String status, String time, String page) {
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentHomePositionList(sortType, status, time, page), new ApiCallback<RecruitmentHomeModel>() {
            @Override
            public void onSuccess(RecruitmentHomeModel result) {
                // A response that arrives with a non-success code is reported with the server's
                // own code and info. It goes through the same requestFailure path as a transport
                // error.
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getPositionSuccess(result.getResult());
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
