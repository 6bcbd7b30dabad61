/*
 * Loads the option list for a job-intention form and sends new or edited intentions to the server.
 * Each of the three methods shows the view's loading indicator before building the ApiStores proxy
 * and calls dismissLoading in onFinish. Each sends a non-success server code with its info, or a
 * transport failure, to requestFailure. Creating and updating share one view callback,
 * submitIntentionSuccess, so the view is not told which of the two finished.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.IntentionDetailModel;
import com.lorvedor.recruitment.home.mvp.view.EditJobIntentionView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

public class EditJobIntentionPresenter extends BasePresenter<EditJobIntentionView> {

    /**
     * Requests the getIndustry endpoint and hands the view only getResult().getList(), not the
     * wrapper around it.
     */
    public void getPositionType()
    {
        // Shown before the request is built; the matching dismissLoading is in onFinish below.
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.getIndustry(), new ApiCallback<IndustryModel>()
        {

            @Override
            public void onSuccess(IndustryModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    mvpView.getPositionTypeSuccess(model.getResult().getList());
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
                mvpView.dismissLoading();
            }
        });

    }

    /**
     * Every field arrives as a String, including lowMoney and upMoney, and is passed to the API
     * method without any checking or conversion.
     */
    public void submitIntention(String jobId,String jobName,String industryId,String industryName,String lowMoney,String upMoney,
                                String cityId,String cityName,String provinceId, String provinceName,String districts,String type) {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        // The API takes provinceId and provinceName before cityId and cityName, which differs from
        // this method's parameter order. All of them are Strings, so a reordering still compiles but
        // puts values in the wrong fields.
        addDisposable(apiStores.jobhunterAddIntention(jobId, jobName, industryId,industryName,lowMoney,upMoney,provinceId,provinceName,cityId,cityName,districts,type), new ApiCallback<IntentionDetailModel>() {

            @Override
            public void onSuccess(IntentionDetailModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    // A successful create carries an IntentionDetailModel, but only its code is
                    // read; nothing from its result reaches the view.
                    mvpView.submitIntentionSuccess();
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
                mvpView.dismissLoading();
            }
        });
    }


    /**
     * Takes the same parameters as submitIntention, with intentionId first to pick the intention
     * to change; the reply is handled exactly as for a create.
     */
    public void updateIntention(String intentionId,String jobId,String jobName,String industryId,String industryName,String lowMoney,
                                String upMoney,String cityId,String cityName,String provinceId, String provinceName,String districts,String type)
    {
        mvpView.showLoading();
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        // The argument order matches jobhunterAddIntention, with intentionId in front.
        addDisposable(apiStores.jobhunterUpdateIntention(intentionId, jobId, jobName, industryId,industryName,lowMoney,upMoney,provinceId,provinceName,cityId,cityName,districts,type), new ApiCallback<IntentionDetailModel>() {

            @Override
            public void onSuccess(IntentionDetailModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    // Reuses the create callback, so the view treats a successful update the same
                    // way as a new intention.
                    mvpView.submitIntentionSuccess();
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
                // Pairs with showLoading at the top of this method.
                mvpView.dismissLoading();
            }
        });
    }
}
