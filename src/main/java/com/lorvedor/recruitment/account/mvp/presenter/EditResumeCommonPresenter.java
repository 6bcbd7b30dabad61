/*
 * Sends resume edits to the backend and reports each outcome to an EditResumeCommonView. Work,
 * project, education and job-intention records each have add, update and delete calls,
 * self-evaluation has add and update, and two more calls load the education and industry lists.
 * Every method follows one pattern: show loading on the view, build the ApiStores service from
 * MyAppClient, and hand the request plus an ApiCallback to addDisposable. The callback then routes
 * a success code to the matching view callback and any other code to requestFailure, and calls
 * dismissLoading in onFinish. The methods share no state beyond the inherited mvpView.
 */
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
 * mvpView is used as the first step of every method, so a view has to be attached before any call,
 * or showLoading throws a NullPointerException. Nothing here counts requests in flight, so with
 * two running at once the first to finish calls dismissLoading while the other is still pending.
 */
public class EditResumeCommonPresenter extends BasePresenter<EditResumeCommonView> {
    public EditResumeCommonPresenter() {
    }
    
    /**
     * Adds a new work-experience record for userId. All seven values are sent as given, with no
     * checks or trimming here, and hitherto is passed as a String next to endDate exactly as the
     * view supplies it.
     */
    public void addWorkExperience(String userId, String companyName, String jobName, String startDate, String endDate, String hitherto, String details) {
        // The indicator goes up before the request is handed off, and within this method the only
        // place it is taken down is dismissLoading in onFinish.
        mvpView.showLoading();
        // Builds the ApiStores service from the Retrofit instance that MyAppClient returns; each
        // method does this per call instead of keeping it in a field.
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        // addDisposable takes the request and its callback together, and the view hears back only
        // from the three overrides below.
        addDisposable(apiStores.addWorkExperience(userId, companyName, jobName, startDate, endDate, hitherto, details), new ApiCallback<EditWorkExperienceModel>() {
            @Override
            public void onSuccess(EditWorkExperienceModel model) {
                // A response that parsed but carries a code other than RESULT_SUCCESS is a
                // server-side rejection rather than a transport error, and it goes to the else
                // branch.
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.addSuccess(model);
                } else {
                    // Server rejections reuse requestFailure with the response's own code and info
                    // text, so the view gets the same callback for them as for onFailure below.
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Receives the code and message that ApiCallback supplies when no usable model
                // came back.
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // Pairs with showLoading at the top of the method; neither the success nor the
                // failure path dismisses the indicator itself.
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * The arguments are the same as in addWorkExperience with the record id second, after userId.
     * An add call has no id, which is the only thing telling the two requests apart.
     */
    public void updateWorkExperience(String userId, String id, String companyName, String jobName, String startDate, String endDate, String hitherto, String details) {
        // This request goes to updateWorkExperience in ApiStores, a separate call from
        // addWorkExperience, and success is reported through updateSuccess rather than addSuccess.
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateWorkExperience(userId, id, companyName, jobName, startDate, endDate, hitherto, details), new ApiCallback<EditWorkExperienceModel>() {
            @Override
            public void onSuccess(EditWorkExperienceModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The view gets an EditWorkExperienceModel from both addSuccess and
                    // updateSuccess, so the callback name is what tells it which operation
                    // finished.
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
     * Deletes by record id alone; unlike add and update, no userId is sent.
     */
    public void deleteWorkExperience(String id) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.deleteWorkExperience(id), new ApiCallback<BaseClassResultBean>() {
            @Override
            public void onSuccess(BaseClassResultBean model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The id passed back is the one this method was called with, captured by the
                    // anonymous callback, not a value read from the response.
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
     * Same flow as addWorkExperience but without company or job name. The result reaches
     * addSuccess as an EditProjectExperienceModel, so the view's addSuccess receives several model
     * types across these methods.
     */
    public void addProjectExperience(String userId, String projectName, String startDate, String endDate, String hitherto, String details) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addProjectExperience(userId, projectName, startDate, endDate, hitherto, details), new ApiCallback<EditProjectExperienceModel>() {
            @Override
            public void onSuccess(EditProjectExperienceModel model) {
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
     * id comes second, after userId, as in updateWorkExperience. Every argument is a String, so a
     * swapped pair still compiles.
     */
    public void updateProjectExperience(String userId, String id, String projectName, String startDate, String endDate, String hitherto, String details) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateProjectExperience(userId, id, projectName, startDate, endDate, hitherto, details), new ApiCallback<EditProjectExperienceModel>() {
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

    /**
     * As with deleteWorkExperience, deleteSuccess gets only the id, so the view has to know which
     * kind of record it asked to delete.
     */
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
     * educationId and education (the degree's id and name) are sent as separate values, and the
     * request does not check that they match each other.
     */
    public void addEducationExperience(String userId, String schoolName, String educationId, String education, String departmentName, String specialtyName, String intro, String startDate, String endDate) {
        // Nine positional Strings go to addEducationExperience in the same order as this method's
        // parameters. Because all of them are String, misordered arguments compile and are left
        // for the server to catch.
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addEducationExperience(userId, schoolName, educationId, education, departmentName, specialtyName, intro, startDate, endDate), new ApiCallback<EditEducationExperienceModel>() {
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

    /**
     * Takes the add arguments with id inserted after userId and reports through updateSuccess with
     * an EditEducationExperienceModel.
     */
    public void updateEducationExperience(String userId, String id, String schoolName, String educationId, String education, String departmentName, String specialtyName, String intro, String startDate, String endDate) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateEducationExperience(userId, id, schoolName, educationId, education, departmentName, specialtyName, intro, startDate, endDate), new ApiCallback<EditEducationExperienceModel>() {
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

    /**
     * Same delete pattern as the other record types; deleteSuccess receives the caller's id.
     */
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
     * exactly.
     */
    public void addJobIntention(String userId, String jobId, String jobName, String industryId, String industryName, String lowMoney, String upMoney, String provinceId, String provinceName, String cityId, String cityName, String districts, String type) {
        // lowMoney and upMoney are Strings, so the salary range is neither parsed nor checked
        // here, and a low bound above the high bound is sent unchanged. Each id also travels with
        // its name (jobId and jobName, industryId and industryName, provinceId and provinceName,
        // cityId and cityName), and nothing here keeps the pairs in step.
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addResumeJobIntention(userId, jobId, jobName, industryId, industryName, lowMoney, upMoney, provinceId, provinceName, cityId, cityName, districts, type), new ApiCallback<EditJobIntentionModel>() {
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
     * The arguments are the same thirteen as addJobIntention, with the intention id second, after
     * userId.
     */
    public void updateJobIntention(String userId, String id, String jobId, String jobName, String industryId, String industryName, String lowMoney, String upMoney, String provinceId, String provinceName, String cityId, String cityName, String districts, String type) {
        // Calls updateResumeJobIntention rather than the add endpoint, and the view hears back
        // through updateSuccess with an EditJobIntentionModel.
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateResumeJobIntention(userId, id, jobId, jobName, industryId, industryName, lowMoney, upMoney, provinceId, provinceName, cityId, cityName, districts, type), new ApiCallback<EditJobIntentionModel>() {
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

    /**
     * Uses deleteResumeJobIntention; on success the view gets back the id given here.
     */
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
     * A self-evaluation is tied to the user through userId. The update call sends both userId and
     * the record id.
     */
    public void addSelfEvaluation(String userId, String selfAppraisal) {
        // selfAppraisal is the only content field and is sent as given, including when it is
        // empty.
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.addSelfEvaluation(userId, selfAppraisal), new ApiCallback<EditSelfEvaluationModel>() {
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

    /**
     * The id follows userId, as in the other updates, and the result goes to updateSuccess as an
     * EditSelfEvaluationModel.
     */
    public void updateSelfEvaluation(String userId, String id, String selfAppraisal) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.updateSelfEvaluation(userId, id, selfAppraisal), new ApiCallback<EditSelfEvaluationModel>() {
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

    /**
     * Takes no arguments and sends no user id; the same list is requested whoever is editing.
     */
    public void getEducationList() {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.getEducation(), new ApiCallback<EducationModel>() {
            @Override
            public void onSuccess(EducationModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Only the list inside the result reaches the view, not the wrapper model.
                    // getResult() is read without a null check, so the success branch relies on
                    // the server sending a result whenever the code is RESULT_SUCCESS.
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
     * The request made is getIndustry and the reply is an IndustryModel; the list inside its
     * result is what getPositionTypeSuccess receives.
     */
    public void getPositionType() {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.getIndustry(), new ApiCallback<IndustryModel>() {
            @Override
            public void onSuccess(IndustryModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // As in getEducationList, only the inner list is handed on, and getResult() is
                    // assumed non-null on success.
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
