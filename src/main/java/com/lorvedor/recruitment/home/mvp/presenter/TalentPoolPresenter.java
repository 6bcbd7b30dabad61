/*
 * Supports a talent search screen. One request performs the filtered, paged resume search, and
 * three lookup requests load the industry, work-experience and education options used as filters.
 * The lookups each show and dismiss the loading indicator. The search does not. getIndustry also
 * inserts a synthetic first entry before the list reaches the view.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.TalentPoolModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.lorvedor.recruitment.home.mvp.view.TalentPoolView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.base.BaseResultBean;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

import java.util.ArrayList;

public class TalentPoolPresenter extends BasePresenter<TalentPoolView> {

    /**
     * Searches resumes by name, industry id, work-experience name, education id and region id, one
     * page at a time. No loading indicator is used, so onFinish is empty.
     */
    public void getResumeList(String name, String industryId, String workExp, String educationId, String regionId, String page) {
        // The six filters are forwarded in this order to recruitmentTalentPool. The full result,
        // not an unwrapped list, goes to getResumeListSuccess.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).recruitmentTalentPool(name, industryId, workExp, educationId, regionId, page), new ApiCallback<TalentPoolModel>() {
            @Override
            public void onSuccess(TalentPoolModel result) {
                // The success code here is read from BaseResultBean, while every other check in
                // this package reads BaseClassResultBean.RESULT_SUCCESS.
                if (result.getCode() == BaseResultBean.RESULT_SUCCESS) {
                    mvpView.getResumeListSuccess(result.getResult());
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

    /**
     * This is the same getIndustry request that ReleasePositionPresenter.getPositionType makes.
     * This version changes the returned list before delivering it.
     */
    public void getIndustry() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getIndustry(), new ApiCallback<IndustryModel>() {
            @Override
            public void onSuccess(IndustryModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The list from the response is changed in place. A new item with id "0" and
                    // an empty child list is inserted at index 0, shifting every server item down
                    // one place. For example, 5 industries from the server reach the view as 6,
                    // and the server's first industry sits at index 1.
                    result.getResult().getList().add(0, new IndustryModel.IndustryModelItem("全部行业", "0", new ArrayList<>()));
                    mvpView.getIndustrySuccess(result.getResult().getList());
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
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * The structure matches ReleasePositionPresenter.getWorkExperienceList, with the bare list
     * delivered to getWorkExperienceSuccess and the indicator hidden in onFinish.
     */
    public void getWorkExperienceList() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getWorkExperience(), new ApiCallback<WorkExperienceModel>() {
            @Override
            public void onSuccess(WorkExperienceModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getWorkExperienceSuccess(result.getResult().getList());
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
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * Education options are loaded the same way as in ReleasePositionPresenter. No synthetic entry
     * is added here, unlike the industry list.
     */
    public void getEducationList() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getEducation(), new ApiCallback<EducationModel>() {
            @Override
            public void onSuccess(EducationModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getEducationSuccess(result.getResult().getList());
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
                mvpView.dismissLoading();
            }
        });
    }
}
