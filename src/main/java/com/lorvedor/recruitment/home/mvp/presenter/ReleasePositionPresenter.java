/*
 * Backs the position release form. Four lookup requests fill its pickers (work experience,
 * education, company tags and position types), and one submit request publishes the position.
 * Every request shows the loading indicator before it starts and dismisses it in onFinish. Success
 * reaches a dedicated ReleasePositionView callback and every failure reaches requestFailure. The
 * requests share no state, so they can be made in any order, but each has its own show and dismiss
 * pair on the same indicator.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.CompanyTagModel;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.lorvedor.recruitment.home.mvp.view.ReleasePositionView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class ReleasePositionPresenter extends BasePresenter<ReleasePositionView> {

    /**
     * The view receives only result.getResult().getList(), not the wrapper. The same unwrapping is
     * used by the education, company tag and position type lookups below.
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
     * The structure matches getWorkExperienceList, calling the getEducation endpoint and
     * delivering its list to getEducationSuccess.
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

    /**
     * Company tags are loaded the same way and delivered as a bare list to getCompanyTagSuccess.
     */
    public void getCompanyTagList() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getCompanyTag(), new ApiCallback<CompanyTagModel>() {
            @Override
            public void onSuccess(CompanyTagModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getCompanyTagSuccess(result.getResult().getList());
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
     * Position types come from the getIndustry endpoint, the same one
     * TalentPoolPresenter.getIndustry uses. Here the list is passed through without the extra
     * leading entry that TalentPoolPresenter inserts.
     */
    public void getPositionType() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getIndustry(), new ApiCallback<IndustryModel>() {
            @Override
            public void onSuccess(IndustryModel result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getPositionTypeSuccess(result.getResult().getList());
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
     * All 23 form values are strings, including ids, salaries, counts and times. The caller must
     * format them and any validation happens before this call. None are checked here.
     */
    public void releasePosition(String userId, String companyId, String name, String department, String provinceId, String provinceName, String cityId,
                                String cityName, String districts, String industryId, String industryName, String jobId, String jobName, String minSalary, String maxSalary,
                                String recruitingNum, String workExpId, String educationId, String onlineTime, String expireTime, String description, String requirements,
                                String tags) {
        mvpView.showLoading();
        // The arguments are passed in exactly the parameter order. Because every one is a String,
        // swapping two of them, such as minSalary and maxSalary, would still compile and send
        // wrong data.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).releasePosition(userId, companyId, name, department, provinceId, provinceName, cityId,
                cityName, districts, industryId, industryName, jobId, jobName, minSalary, maxSalary, recruitingNum, workExpId, educationId, onlineTime, expireTime, description, requirements,
                tags), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean result) {
                if (result.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // No data from the response is passed on. The view only learns that the server
                    // accepted the release.
                    mvpView.releasePositionSuccess();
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
                // This closes the indicator opened at the top of releasePosition, after either
                // onSuccess or onFailure has handled the result.
                mvpView.dismissLoading();
            }
        });
    }
}
