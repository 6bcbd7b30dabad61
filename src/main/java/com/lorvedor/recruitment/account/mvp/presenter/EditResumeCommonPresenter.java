package com.lorvedor.recruitment.account.mvp.presenter;

import com.lorvedor.recruitment.account.mvp.model.EditEducationExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.EditJobIntentionModel;
import com.lorvedor.recruitment.account.mvp.model.EditProjectExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.EditSelfEvaluationModel;
import com.lorvedor.recruitment.account.mvp.model.EditWorkExperienceModel;
import com.lorvedor.recruitment.account.mvp.view.EditResumeCommonView;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

/**
 * Every request here follows the same shape: show loading, build the service from the client, and
 * register the call with addDisposable. A delivered response is still checked against
 * RESULT_SUCCESS, so a server-side error code reaches requestFailure just as a transport failure
 * does.
 */
public class EditResumeCommonPresenter extends BasePresenter<EditResumeCommonView> {
    public EditResumeCommonPresenter() {
    }
    
    public void addWorkExperience(String companyName, String companyAddress, String position, String positionType, String workContent, String startTime, String endTime) {
        mvpView.showLoading();
        // A new ApiStores instance is created from MyAppClient's Retrofit on each call; none is
        // kept in a field.
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        // The arguments are all Strings and are passed by position, so a swapped pair still
        // compiles but sends values under the wrong fields. Keep the order identical to the
        // ApiStores method.
        addDisposable(apiStores.addWorkExperience(companyName, companyAddress, position, positionType, workContent, startTime, endTime), new ApiCallback<EditWorkExperienceModel>() {
            @Override
            public void onSuccess(EditWorkExperienceModel model) {
                // A response that arrives can still carry an error code. Only RESULT_SUCCESS
                // reaches addSuccess; any other code is passed on to requestFailure together with
                // the server's info text.
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.addSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // This is the only dismissLoading matching the showLoading at the top of the
                // method. Removing it or moving it into one branch would leave the indicator up on
                // the other path.
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * The arguments are the same as in addWorkExperience with the record id added last. An add
     * call has no id, which is the only thing telling the two requests apart.
     */
    public void updateWorkExperience(String companyName, String companyAddress, String position, String positionType, String workContent, String startTime, String endTime, String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateWorkExperience(companyName, companyAddress, position, positionType, workContent, startTime, endTime, id), new ApiCallback<EditWorkExperienceModel>() {
            @Override
            public void onSuccess(EditWorkExperienceModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.updateSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * On failure the view gets the error code and no id, so it cannot tell which entry failed
     * unless it tracks that itself.
     */
    public void deleteWorkExperience(String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.deleteWorkExperience(id), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The view gets back the id the caller passed in, not anything read from the
                    // response. Only the response's code is used.
                    mvpView.deleteSuccess(id);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void addProjectExperience(String name, String position, String introduce, String target, String startTime, String endTime) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addProjectExperience(name, position, introduce, target, startTime, endTime), new ApiCallback<EditProjectExperienceModel>() {
            @Override
            public void onSuccess(EditProjectExperienceModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The view receives a different model type from each resume section through
                    // the same addSuccess and updateSuccess names.
                    mvpView.addSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void updateProjectExperience(String name, String position, String introduce, String target, String startTime, String endTime, String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateProjectExperience(name, position, introduce, target, startTime, endTime, id), new ApiCallback<EditProjectExperienceModel>() {
            @Override
            public void onSuccess(EditProjectExperienceModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.updateSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void deleteProjectExperience(String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.deleteProjectExperience(id), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.deleteSuccess(id);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * degree and degreeId are sent as separate values, and the request does not check that they
     * match each other.
     */
    public void addEducationExperience(String name, String professional, String degree, String degreeId, String startTime, String endTime, String isFullTime, String cultivate, String skills) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addEducationExperience(name, professional, degree, degreeId, startTime, endTime, isFullTime, cultivate, skills), new ApiCallback<EditEducationExperienceModel>() {
            @Override
            public void onSuccess(EditEducationExperienceModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.addSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void updateEducationExperience(String name, String professional, String degree, String degreeId, String startTime, String endTime, String isFullTime, String cultivate, String skills, String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateEducationExperience(name, professional, degree, degreeId, startTime, endTime, isFullTime, cultivate, skills, id), new ApiCallback<EditEducationExperienceModel>() {
            @Override
            public void onSuccess(EditEducationExperienceModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.updateSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void deleteEducationExperience(String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.deleteEducationExperience(id), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.deleteSuccess(id);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * This takes thirteen positional Strings, and the order must match addResumeJobIntention
     * exactly. Plural names such as industryIds and cityCodes are still single Strings, passed on
     * as given.
     */
    public void addJobIntention(String full, String exceptJob, String industryIds, String jobTypeIds, String cityCodes, String workTypeIds, String salaryIds, String personality, String occupationalTypes, String secondWorkids, String secondCityCodes, String resumeIds, String isFirst) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addResumeJobIntention(full, exceptJob, industryIds, jobTypeIds, cityCodes, workTypeIds, salaryIds, personality, occupationalTypes, secondWorkids, secondCityCodes, resumeIds, isFirst), new ApiCallback<EditJobIntentionModel>() {
            @Override
            public void onSuccess(EditJobIntentionModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.addSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * The arguments are the same thirteen as addJobIntention, with id appended as the fourteenth.
     */
    public void updateJobIntention(String full, String exceptJob, String industryIds, String jobTypeIds, String cityCodes, String workTypeIds, String salaryIds, String personality, String occupationalTypes, String secondWorkids, String secondCityCodes, String resumeIds, String isFirst, String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateResumeJobIntention(full, exceptJob, industryIds, jobTypeIds, cityCodes, workTypeIds, salaryIds, personality, occupationalTypes, secondWorkids, secondCityCodes, resumeIds, isFirst, id), new ApiCallback<EditJobIntentionModel>() {
            @Override
            public void onSuccess(EditJobIntentionModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.updateSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void deleteJobIntention(String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.deleteResumeJobIntention(id), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.deleteSuccess(id);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * A self-evaluation is tied to a resume through resumeId. The update call sends both resumeId
     * and the record id.
     */
    public void addSelfEvaluation(String content, String resumeId) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addSelfEvaluation(content, resumeId), new ApiCallback<EditSelfEvaluationModel>() {
            @Override
            public void onSuccess(EditSelfEvaluationModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.addSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void updateSelfEvaluation(String content, String resumeId, String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateSelfEvaluation(content, resumeId, id), new ApiCallback<EditSelfEvaluationModel>() {
            @Override
            public void onSuccess(EditSelfEvaluationModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.updateSuccess(model);
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    public void getEducationList() {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.getEducation(), new ApiCallback<EducationModel>() {
            @Override
            public void onSuccess(EducationModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // A success code is expected to come with a non-null result; only its list is
                    // forwarded, and the rest of the result is dropped.
                    mvpView.getEducationSuccess(model.getResult().getList());
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * Position types are loaded from the industry endpoint, and its list is passed to
     * getPositionTypeSuccess.
     */
    public void getPositionType() {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        // This has the same success-code check and loading pairing as every other request in this
        // class.
        addDisposable(apiStores.getIndustry(), new ApiCallback<IndustryModel>() {
            @Override
            public void onSuccess(IndustryModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getPositionTypeSuccess(model.getResult().getList());
                } else {
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }
}
