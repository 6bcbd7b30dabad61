/*
 * Fetches a single position's detail and passes the unwrapped result to
 * RecruitmentPositionDetailView. The loading indicator is optional at the start but is always
 * dismissed at the end. Server-side error codes and transport failures share one requestFailure
 * path.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.RecruitmentPositionDetailModel;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentPositionDetailView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class RecruitmentPositionDetailPresenter extends BasePresenter<RecruitmentPositionDetailView> {

    /**
     * Fetches one position's detail. showLoadingDialog only decides whether the indicator appears
     * before the request.
     */
    public void getPositionDetail(String positionId, boolean showLoadingDialog) {
        if (showLoadingDialog) {
            mvpView.showLoading();
        }
        // The position id is the only request argument. Each call builds a new ApiStores instance
        // from MyAppClient.retrofit() and passes the request with its callback to addDisposable.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentHomePositionDetail(positionId), new ApiCallback<RecruitmentPositionDetailModel>() {
            @Override
            public void onSuccess(RecruitmentPositionDetailModel result) {
                // Only the payload from getResult() reaches the view, not the wrapper with its
                // code and info.
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getPositionDetailSuccess(result.getResult());
                } else {
                    mvpView.requestFailure(result.getCode(), result.getInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.requestFailure(errorCode, errorMsg);
            }

            // dismissLoading is called unconditionally, even when showLoadingDialog was false and
            // no indicator was shown before the request.
            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }
}
