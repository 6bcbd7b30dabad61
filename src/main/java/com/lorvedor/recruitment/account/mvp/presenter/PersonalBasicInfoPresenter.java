/*
 * Drives the personal basic info screen. Each public method shows a loading indicator, passes one
 * ApiStores request to addDisposable, and reports back to the view through an ApiCallback. Submit
 * and update store the returned user and set the logged-in flag before announcing success. A
 * response whose body carries a non-success code goes to requestFailure with the server's code and
 * info, the same path a transport failure takes. Images go through photoCompression and then
 * uploadFile, which carries the original path and type along so the view can match each upload
 * result to the picked image.
 */
package com.lorvedor.recruitment.account.mvp.presenter;

import android.content.Context;

import com.lorvedor.recruitment.account.mvp.model.LoginModel;
import com.lorvedor.recruitment.account.mvp.view.PersonalBasicInfoView;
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

/**
 * 个人基本信息
 */
public class PersonalBasicInfoPresenter extends BasePresenter<PersonalBasicInfoView> {
    /**
     * 提交个人基本信息
     */
    public void submitPersonalBasicInfo(String userId, String avatar, String name, String sex, String idNumber, String industryId, String industryName, String jobId, String jobName, String startTime, String provinceId, String provinceName, String cityId, String cityName, String districts, String workType) {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).submitPersonalBasicInfo(
                userId,
                avatar,
                name,
                sex,
                idNumber,
                industryId,
                industryName,
                jobId,
                jobName,
                startTime,
                provinceId,
                provinceName,
                cityId,
                cityName,
                districts,
                workType
        ), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // The user is persisted before submitPersonalBasicInfoSuccess runs, so
                    // anything the view reads from LoginAccountInfo inside that callback already
                    // holds the server's answer.
                    saveUserInfo(model.getResult());
                    mvpView.submitPersonalBasicInfoSuccess();
                } else {
                    // A response that arrived but carries a non-success code is reported like a
                    // network failure, using the body's own code and info message.
                    mvpView.requestFailure(model.getCode(), model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // This hides the indicator shown at the top of the method; neither onSuccess nor
                // onFailure hides it.
                mvpView.dismissLoading();
            }
        });
    }

    /**
     * 更新个人基本信息
     */
    public void updatePersonalBasicInfo(String userId, String avatar, String name, String sex, String industryId, String industryName, String jobId, String jobName, String startTime, String provinceId, String provinceName, String cityId, String cityName, String districts, String workType) {
        mvpView.showLoading();
        // This request sends the same fields as submitPersonalBasicInfo except idNumber.
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).updatePersonalBasicInfo(
                userId,
                avatar,
                name,
                sex,
                industryId,
                industryName,
                jobId,
                jobName,
                startTime,
                provinceId,
                provinceName,
                cityId,
                cityName,
                districts,
                workType
        ), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Same order as submit: persist first, then call
                    // updatePersonalBasicInfoSuccess.
                    saveUserInfo(model.getResult());
                    mvpView.updatePersonalBasicInfoSuccess();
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
     * Marks the app as logged in and saves result.getUser() as the current account. It reads the
     * user straight from result, so it needs a non-null result object.
     */
    private void saveUserInfo(LoginModel.Object result) {
        //保存登录状态
        AppSharedPreferencesUtils.getInstance().setIsLogin(true);
        LoginAccountInfo.getInstance().save(result.getUser());
    }

    /**
     * 获取行业分类
     */
    public void getPositionType() {
        mvpView.showLoading();
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).getIndustry(), new ApiCallback<IndustryModel>() {
            @Override
            public void onSuccess(IndustryModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS) {
                    // Only the list inside the industry result from getIndustry is handed to the
                    // view, not the wrapping model.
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

    /**
     * @param file     待上传文件
     * @param filePath 原图片路径
     * @param type     文件类型
     */
    public void uploadFile(File file, final String filePath, final String type) {
        // This uses the message variant of the loading indicator, so the user sees the upload text
        // while the request runs.
        mvpView.showMessageLoading("上传中...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in a multipart part named "file" under its own file name. After
        // photoCompression that is the compressed file, not the original at filePath.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, RequestBody> params = new HashMap<>();
        // The type travels as a separate form field in the part map. The null media type leaves
        // that part without a Content-Type of its own.
        params.put("type", RequestBody.create(null, type));
        addDisposable(MyAppClient.retrofit().create(ApiStores.class).uploadFile(body, params), new ApiCallback<UploadImageModel>() {
            @Override
            public void onSuccess(UploadImageModel model) {
                // Success is checked against BaseResultBean.RESULT_SUCCESS here, while the other
                // requests use the BaseClassResultBean constant.
                if (model.getCode() == BaseResultBean.RESULT_SUCCESS) {
                    // filePath and type are echoed back so the view knows which local image and
                    // which type the returned model belongs to.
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
     * 图片压缩
     *
     * @param context  上下文
     * @param filePath 原图片路径
     * @param type     图片类型
     */
    public void photoCompression(Context context, String filePath, String type) {
        // The listener either starts uploadFile with the compressed file or reports an error, so
        // nothing is uploaded when compression fails.
        CompressionUtils.getInstance().setZIP(context, filePath, new OnCompressListener() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后上传压缩后的图片
                uploadFile(file, filePath, type);
            }

            @Override
            public void onError(Throwable e) {
                // No request has started yet, so no ApiCallback.onFinish will hide the indicator
                // shown in onStart. It is dismissed here, and the failure is then reported with a
                // fixed code of -1.
                mvpView.dismissLoading();
                mvpView.requestFailure(-1, "图片压缩失败");
            }
        });
    }
}
