/*
 * Drives the company basic-info screen by loading the industry list, submitting the company
 * profile, and compressing and then uploading an image, reporting each outcome to the attached
 * CompanyBasicInfoView. Each request shows a loading indicator first and dismisses it in onFinish,
 * and any non-success code or transport failure goes to requestFailure. A successful profile
 * submit also marks the account as logged in and stores the returned user. Images go through
 * photoCompression, then uploadFile with the compressed file, then uploadImageSuccess with the
 * original path and type.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import android.content.Context;

import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.mvp.view.CompanyBasicInfoView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.common.mvp.model.UploadImageModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.base.BaseResultBean;
import com.youcheng.publiclibrary.retrofit.ApiCallback;
import com.youcheng.publiclibrary.utils.CompressionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.OnCompressListener;

public class CompanyBasicInfoPresenter extends BasePresenter<CompanyBasicInfoView> {

    /**
     * Only the list inside the result reaches the view; the rest of the result is not passed on.
     */
    public void getIndustry() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getIndustry(), new ApiCallback<IndustryModel>() {
            @Override
            public void onSuccess(IndustryModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    mvpView.getIndustrySuccess(model.getResult().getList());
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
     * All seventeen values go to ApiStores in the order they are received, with no checks here, so
     * callers must keep to this parameter order.
     */
    public void setCompanyBasicInfo(String userId, String identity, String companyName,
                                    String companyUrl, String creditCode, String industryId,
                                    String industryName, String scaleId, String scaleName, String provinceId,
                                    String provinceName, String cityId, String cityName, String districts,
                                    String license,String logo, String intro) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).setCompanyBasicInfo(userId, identity, companyName,
                companyUrl, creditCode, industryId, industryName, scaleId, scaleName, provinceId, provinceName, cityId, cityName,
                districts, license, logo, intro), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The user is saved before the view is told of success, so the view's success
                    // handler can already read the stored login flag and user.
                    saveUserInfo(model.getResult());
                    mvpView.setCompanyBasicInfoSuccess();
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
     * 保存账号信息
     */
    private void saveUserInfo(LoginModel.Object object){
        // The login flag and the user record are written to two separate stores, both taken from
        // the same response.
        AppSharedPreferencesUtils.getInstance().setIsLogin(true);
        LoginAccountInfo.getInstance().save(object.getUser());
    }

    /**
     * Only file is sent to the server; filePath and type are just passed back to the view so it
     * can match the upload result to the original path and type.
     */
    public void uploadFile(File file, final String filePath, final String type) {
        mvpView.showMessageLoading("上传中...");
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The type goes as a separate text part named type, created with no media type, alongside
        // the file part.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("type", RequestBody.create(null, type));

        addDisposable(MyAppClient.retrofit().create(ApiStores.class).uploadFile(body, params), new ApiCallback<UploadImageModel>() {

            @Override
            public void onSuccess(UploadImageModel model) {
                // This check compares against BaseResultBean.RESULT_SUCCESS, while the other calls
                // in this class compare against BaseClassResultBean's constant.
                if (model.getCode() == BaseResultBean.RESULT_SUCCESS) {
                    mvpView.uploadImageSuccess(model, filePath, type);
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
     * Compresses the image at path and uploads the compressed file only if compression succeeds,
     * passing the original path and type through. If compression fails, nothing is uploaded.
     */
    public void photoCompression(Context context, final String path, final String type) {
        CompressionUtils.getInstance().setZIP(context, path, new OnCompressListener() {
            @Override
            public void onStart() {
                // This indicator is not dismissed on success here; it stays until the upload's
                // onFinish dismisses loading after the request ends.
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(File file) {
                uploadFile(file, path, type);

            }

            @Override
            public void onError(Throwable e) {
                // If compression fails, nothing is uploaded and the view gets requestFailure.
                mvpView.dismissLoading();
                // Reports the local code -1 with a fixed message after the loading shown in
                // onStart has been dismissed.
                mvpView.requestFailure(-1, "图片压缩失败");
            }
        });
    }
}
