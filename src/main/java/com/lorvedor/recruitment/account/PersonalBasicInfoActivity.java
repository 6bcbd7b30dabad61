/*
 * Collects a user's basic profile (avatar, name, gender, ID number, industry and job, work start
 * date, work state, residence) and sends it through the presenter. initData reads
 * "is_from_register" from a nested "bundle" extra to pick the mode. In registration mode the ID
 * field and hint are shown, submitPersonalBasicInfo is used, and success opens resume editing.
 * Otherwise the form is prefilled from the stored login info, the ID field is hidden,
 * updatePersonalBasicInfo is used, and success posts an event. Picker callbacks and the upload
 * callback write member fields, which checkSubmitData later reads together with the visible texts.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.PersonalBasicInfoPresenter;
import com.lorvedor.recruitment.account.mvp.view.PersonalBasicInfoView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpPermissionActivity;
import com.lorvedor.recruitment.common.mvp.model.UploadImageModel;
import com.lorvedor.recruitment.event.UpdateUserBasicInfoEvent;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.lorvedor.recruitment.utils.RequestCode;
import com.lorvedor.recruitment.utils.data.WorkStateUtils;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.eventbus.EventBusUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.AppPermissionUtils;
import com.youcheng.publiclibrary.utils.DateUtils;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalBasicInfoActivity extends MvpPermissionActivity<PersonalBasicInfoPresenter> implements PersonalBasicInfoView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.fl_avatar)
    FrameLayout flAvatar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;//男
    @BindView(R.id.rb_women)
    RadioButton rbWomen;//女
    @BindView(R.id.rg_tabs)
    RadioGroup radioGroup;//单选组
    @BindView(R.id.ll_id_number)
    LinearLayout llIdNumber;//身份证线性布局
    @BindView(R.id.et_id_number)
    EditText etIDNumber;
    @BindView(R.id.tv_job)
    TextView tvJob;//从事岗位
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;//参加工作时间
    @BindView(R.id.tv_work_state)
    TextView tvWorkState;//在职情况
    @BindView(R.id.tv_living_place)
    TextView tvLivingPlace;//居住地点
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_hint)
    TextView tvHint;//提示

    /**
     * Industry cache filled by getPositionTypeSuccess; while it is non-empty, tapping the job
     * field reopens the picker from it instead of asking the presenter again.
     */
    private List<IndustryModel.IndustryModelItem> mIndustryModelItemList = null;//数据源
    private List<String> mIndustryNameList = null;//行业名称选择列表
    /**
     * Entry i holds the job names of industry i, parallel to mIndustryNameList, so the picker's
     * second column follows the first.
     */
    private List<List<String>> mPositionTypeNameList = null;//工作岗位选择列表

    /**
     * Picker indexes are kept so a reopened picker starts at the last choice; -1 means nothing
     * picked yet.
     */
    private int OPTION_LOCATION_ONE = -1;//省份
    private int OPTION_LOCATION_TWO = -1;//城市

    private int OPTION_WORK_STATE = -1;//在职情况

    private int OPTION_POSITION_TYPE_1 = -1;//行业
    private int OPTION_POSITION_TYPE_2 = -1;//岗位

    //参数区域
    private String mLivingPlaceId = "";//居住地点id
    /**
     * Stays null until the date picker returns, and is handed back to that picker as its starting
     * date.
     */
    private Date mWorkTime = null;//工作时间
    /**
     * "-1" means no gender chosen and makes checkSubmitData stop; onRadioCheck sets "1" or "2".
     */
    private String mGender = "-1";//性别
    //在职情况
    private String mWorkStateId = "";
    private String mWorkStateName = "";
    //求职岗位
    private String mIndustryId = "";//行业id
    private String mIndustryName = "";//行业名称
    private String mJobId = "";//岗位id
    private String mJobName = "";//岗位名称
    //居住地点
    private String mProvinceName = "";//省份
    private String mCityName = "";//城市名称
    private String mCityId = "";//城市id
    //头像
    private String mUserAvatar = "";

    //是否从注册进来
    private boolean mIsFromRegister = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class runs first, presumably binding the views, before the title icon is set on
        // ivTitleBarLeft.
        super.initView(savedInstanceState);
        initTitleView();

    }

    @Override
    public void initData() {
        super.initData();
        // With no extras or no inner bundle, neither branch runs: mIsFromRegister stays false
        // while the views keep their layout state.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");

            if (bundle != null) {
                mIsFromRegister = bundle.getBoolean("is_from_register");
                if (!mIsFromRegister) {
                    //隐藏身份证
                    llIdNumber.setVisibility(View.GONE);
                    //隐藏提示框
                    tvHint.setVisibility(View.GONE);
                    //更改提交按钮文字
                    btNext.setText("保存");
                    // Prefilling both the views and the member fields lets an unchanged form pass
                    // checkSubmitData without the user touching any picker.
                    updateUserInfoUI(LoginAccountInfo.getInstance().load());
                } else {
                    llIdNumber.setVisibility(View.VISIBLE);
                    //显示提示框
                    tvHint.setVisibility(View.VISIBLE);
                    //更改提交按钮文字
                    btNext.setText("下一步");
                }
            }
        }
    }

    /**
     * 为不是从注册进来的界面显示UI
     *
     * @param info info
     */
    private void updateUserInfoUI(UserInfo info) {
        // Copies the saved profile into the views and into the fields that checkSubmitData
        // submits. mWorkTime and the picker indexes are not set here, so the pickers open without
        // a preselection.
        GlideUtils.loadUserAvatar(mActivity, info.getAvatar(), ivAvatar);
        etUserName.setText(info.getName());
        // Only "1" and "2" check a radio button; any other value leaves both unchecked, while
        // mGender is still set to that value below.
        if (info.getSex().equals("1")) {
            rbMan.setChecked(true);
        } else if (info.getSex().equals("2")) {
            rbWomen.setChecked(true);
        }
        tvJob.setText(info.getJobName());
        // An empty start time leaves tvWorkTime as it is, so the user must pick a date before
        // saving.
        if (!TextUtils.isEmpty(info.getStartTime())) {
            tvWorkTime.setText(info.getStartTime());
        }
        tvWorkState.setText(WorkStateUtils.getInstance().getWorkStateNameById(info.getWorkType()));
        // Residence is shown as "province·city".
        tvLivingPlace.setText(info.getProvinceName() + "·" + info.getCityName());

        //设置用户参数
        mUserAvatar = info.getAvatar();
        mGender = info.getSex();

        mIndustryId = info.getIndustryId();
        mIndustryName = info.getIndustryName();
        mJobId = info.getJobId();
        mJobName = info.getJobName();

        mProvinceName = info.getProvinceName();
        // The city id is kept as a string because checkSubmitData cuts it by characters and
        // submits it as text.
        mCityId = String.valueOf(info.getCityId());
        mCityName = info.getCityName();

        mWorkStateId = info.getWorkType();

    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_basic_info;
    }

    /**
     * 初始化标题样式
     */
    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick({R.id.iv_title_bar_left, R.id.fl_avatar, R.id.tv_job, R.id.tv_work_time, R.id.tv_work_state, R.id.tv_living_place, R.id.bt_next})
    public void onClick(View view) {
        // Clicks are dispatched by comparing the view with the bound fields.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(flAvatar)) {
            requestPicturePermission();
        } else if (view.equals(tvJob)) {
            //如果集合有数据，那么直接显示，没有数据那么再请求
            if (mIndustryModelItemList == null || mIndustryModelItemList.size() == 0) {
                // The presenter's reply comes back through getPositionTypeSuccess, which builds
                // the lists and opens the picker; the else branch takes the same path with the
                // cache.
                mvpPresenter.getPositionType();
            } else {
                getPositionTypeSuccess(mIndustryModelItemList);
            }
        } else if (view.equals(tvWorkTime)) {
            //参加工作时间通用选择时间类
            OptionsPickerViewUtils.selectedYearMonthDatePopupWindow(mActivity, "参加工作时间", new OptionsPickerViewUtils.selectedDateListener() {
                @Override
                public void selectedDate(Date selectDate) {
                    // The chosen date is shown as "yyyy.MM", for example March 2015 as "2015.03";
                    // that visible text is what gets submitted as the work time.
                    mWorkTime = selectDate;
                    String workTime = DateUtils.convertToString(selectDate, "yyyy.MM");
                    tvWorkTime.setText(workTime);
                }
            }, mWorkTime);
        } else if (view.equals(tvWorkState)) {
            //通用选择类
            OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "在职情况", WorkStateUtils.getInstance().getmWorkStateNameList(), new OptionsPickerViewUtils.SelectCommonListener() {
                @Override
                public void selectCommon(int option) {
                    // One option index reads both the id list and the name list of WorkStateUtils,
                    // so the two lists must stay in the same order.
                    OPTION_WORK_STATE = option;
                    mWorkStateId = WorkStateUtils.getInstance().getmWorkStateIdList().get(option);
                    mWorkStateName = WorkStateUtils.getInstance().getmWorkStateNameList().get(option);
                    tvWorkState.setText(WorkStateUtils.getInstance().getmWorkStateNameList().get(option));

                }
            }, OPTION_WORK_STATE);
        } else if (view.equals(tvLivingPlace)) {
            OptionsPickerViewUtils.showLocationPopupWindow(mActivity, "居住地点", new OptionsPickerViewUtils.selectLocationListener() {
                @Override
                public void selectLocation(int options1, int options2, int options3, String cityId, String location, String provinceName, String cityName) {
                    // Only the first two picker indexes are kept for reselection; options3 and the
                    // unused parameters are ignored.
                    OPTION_LOCATION_ONE = options1;
                    OPTION_LOCATION_TWO = options2;
                    //城市ID
                    mCityId = cityId;
                    //省名称和城市名称
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    //展示居住地点信息
                    tvLivingPlace.setText(location);

                }
            }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);
        } else if (view.equals(btNext)) {
            //检查提交的数据，并提交信息
            checkSubmitData();
        }
    }

    @OnCheckedChanged({R.id.rb_man, R.id.rb_women})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        // Only the checked event counts; the unchecked event of the other button is ignored, so
        // mGender always follows the newly checked button.
        if (button.equals(rbMan)) {
            if (isChecked) {
                mGender = "1";
            }
        } else if (button.equals(rbWomen)) {
            if (isChecked) {
                mGender = "2";
            }
        }
    }

    /**
     * 检查提交的数据
     */
    private void checkSubmitData() {
        // Checks run in a fixed order and stop at the first failure with one toast. Job, time,
        // state and place are tested by their visible text, while the ids sent come from the
        // member fields.
        String userName = etUserName.getText().toString().trim();//姓名
        String idNum = etIDNumber.getText().toString().trim();//身份证
        String position = tvJob.getText().toString().trim();//从事岗位
        String workTime = tvWorkTime.getText().toString().trim();//参加工作时间
        String workState = tvWorkState.getText().toString().trim();//在职状况
        String livingPlace = tvLivingPlace.getText().toString().trim();//居住地点

        // mUserAvatar is set only by a finished upload or by the prefill, so picking a photo whose
        // upload has not returned still fails here.
        if (TextUtils.isEmpty(mUserAvatar)) {
            ToastUtils.showToast(mActivity, "请上传头像");
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(mActivity, "请输入姓名");
            return;
        }

        if (mGender.equals("-1")) {
            ToastUtils.showToast(mActivity, "请选择性别");
            return;
        }

        // The ID number is required only at registration, where its field is visible; the update
        // call does not send idNum at all.
        if (mIsFromRegister) {
            if (TextUtils.isEmpty(idNum)) {
                ToastUtils.showToast(mActivity, "请输入身份证号");
                return;
            }
            //判断身份证格式是否正确
            if (!StringUtils.isIDCard(idNum)) {
                ToastUtils.showToast(mActivity, "身份证号格式不正确");
                return;
            }
        }

        if (TextUtils.isEmpty(position)) {
            ToastUtils.showToast(mActivity, "请选择从事岗位");
            return;
        }

        if (TextUtils.isEmpty(workTime)) {
            ToastUtils.showToast(mActivity, "请选择参加工作时间");
            return;
        }

        if (TextUtils.isEmpty(workState)) {
            ToastUtils.showToast(mActivity, "请选择在职情况");
            return;
        }

        if (TextUtils.isEmpty(livingPlace)) {
            ToastUtils.showToast(mActivity, "请选择居住地点");
            return;
        }
        //把6位的城市id切换成为直辖市6位id
        StringBuilder modifyCityId = new StringBuilder(mCityId);
        // Keeps the first two characters of the city id and pads them with "0000", so "110105"
        // becomes "110000" and "441900" becomes "440000". mCityId needs at least two characters,
        // or StringBuilder.replace throws.
        modifyCityId.replace(2, mCityId.length(), "0000");//个位到千位都换成0
        //判断是不是直辖市,municipalityFlag:0表示普通市区，1表示直辖市
        String municipalityFlag = "0";
        String switchMunicipalityId = modifyCityId.toString();
        // Only these four padded ids set municipalityFlag to "1"; every other city id sends "0". The
        // padded id and the full mCityId are both submitted.
        if (switchMunicipalityId.equals("110000") ||
                switchMunicipalityId.equals("120000") ||
                switchMunicipalityId.equals("500000") ||
                switchMunicipalityId.equals("310000")) {
            municipalityFlag = "1";
        }
        //到了这里数据验证通过了,转化成接口需要的数据
        String userId = LoginAccountInfo.getInstance().load().getUserId();
        // Both calls send the same profile values; only the registration call adds the ID number.
        if (mIsFromRegister) {
            mvpPresenter.submitPersonalBasicInfo(userId, mUserAvatar, userName, mGender, idNum, mIndustryId, mIndustryName, mJobId, mJobName,
                    workTime, modifyCityId.toString(), mProvinceName, mCityId, mCityName, municipalityFlag, mWorkStateId);
        } else {
            mvpPresenter.updatePersonalBasicInfo(userId, mUserAvatar, userName, mGender, mIndustryId, mIndustryName, mJobId, mJobName,
                    workTime, modifyCityId.toString(), mProvinceName, mCityId, mCityName, municipalityFlag, mWorkStateId);
        }
    }

    @Override
    public void submitPersonalBasicInfoSuccess() {
        //保存基本信息成功以后销毁当前页面，然后跳转填写个人简历页面
        AppActivityManager.getInstance().killActivity(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_register", true);
        // The "is_from_register" flag is passed on so the resume page continues the registration
        // flow.
        pushActivity("/app/edit_resume", bundle);
    }

    @Override
    public void updatePersonalBasicInfoSuccess() {
        // Event code 1003 carrying an UpdateUserBasicInfoEvent lets subscribers reload the
        // profile; this page stays open after saving.
        EventBusUtils.post(new EventMessage<>(1003, new UpdateUserBasicInfoEvent()));
        ToastUtils.showToast(mActivity, "保存成功");
    }

    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> dataList) {
        // Rebuilds both name lists on each call: the industry names are cleared and refilled, the
        // job lists replaced. For example, industry A with jobs x and y plus industry B with no
        // jobs gives names [A, B] and jobs [[x, y], [""]].
        mIndustryModelItemList = dataList;

        if (mIndustryNameList == null) {
            mIndustryNameList = new ArrayList<>();
        } else {
            mIndustryNameList.clear();
        }

        mPositionTypeNameList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            mIndustryNameList.add(dataList.get(i).getIndustryName());

            List<String> namesList = new ArrayList<>();
            //把该行业下的岗位添加进去
            if (dataList.get(i).getJobs().size() > 0) {
                for (int j = 0; j < dataList.get(i).getJobs().size(); j++) {
                    namesList.add(dataList.get(i).getJobs().get(j).getJobName());
                }
            } else {
                // An industry with no jobs still gets one empty entry, so its second picker column
                // is not empty.
                namesList.add("");
            }
            // Since i rises by one each pass, inserting at i is the same as appending.
            mPositionTypeNameList.add(i, namesList);
        }
        //行业和岗位的选择器
        OptionsPickerViewUtils.selectPositionType(mActivity, "从事岗位", mIndustryNameList, mPositionTypeNameList, new OptionsPickerViewUtils.SelectPositionTypeListener() {
            @Override
            public void selectPositionType(int options1, int options2) {
                OPTION_POSITION_TYPE_1 = options1;
                OPTION_POSITION_TYPE_2 = options2;
                //选择所在行业Id
                mIndustryId = mIndustryModelItemList.get(options1).getIndustryId();
                //选择所在行业名称
                mIndustryName = mIndustryModelItemList.get(options1).getIndustryName();
                // Picking the empty entry of a jobless industry makes getJobs().get(options2)
                // throw. The exception is caught, and mJobId and mJobName are cleared.
                try {
                    //选择岗位Id
                    mJobId = mIndustryModelItemList.get(options1).getJobs().get(options2).getJobId();
                    //选择岗位名称
                    mJobName = mIndustryModelItemList.get(options1).getJobs().get(options2).getJobName();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    mJobId = "";
                    mJobName = "";
                }
                //展示岗位信息
                tvJob.setText(mIndustryName + "/" + mJobName);

            }
        }, OPTION_POSITION_TYPE_1, OPTION_POSITION_TYPE_2);
    }

    @Override
    public void uploadImageSuccess(UploadImageModel model, String filePath, String type) {
        // The uploaded URL, not the local path, becomes mUserAvatar and is what gets submitted.
        mUserAvatar = model.getResult().getUrl();
        //加载头像
        GlideUtils.loadUserAvatar(mActivity, mUserAvatar, ivAvatar);
    }

    /**
     * EasyPermissions calls this method again once request code 1002 is granted, so the picker can
     * open without a second tap.
     */
    @AfterPermissionGranted(1002)
    public void requestPicturePermission() {
        // Both the camera and the storage permission in that group are needed before the picker
        // starts.
        if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
            addPicture();
        } else {
            EasyPermissions.requestPermissions(this, mActivity.getResources().getString(R.string.app_name) + "需要访问您的相册来完成照片上传",
                    1002, AppPermissionUtils.cameraAndWriteExternalStoragePermission);
        }
    }

    /**
     * 添加照片
     */
    private void addPicture() {
        // Single selection with a camera entry; the result returns to onActivityResult under
        // RequestCode.REQUEST_CODE_CAMERA.
        PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
        intent.setSelectModel(SelectModel.SINGLE);
        intent.setShowCarema(true);
        startActivityForResult(intent, RequestCode.REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> photos = new ArrayList<>();
        // Only a RESULT_OK reply is handled; a cancelled pick leaves the avatar as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_CAMERA:
                    photos = data.getStringArrayListExtra("select_result");
                    //压缩图片并上传
                    mvpPresenter.photoCompression(mActivity, photos.get(0), "avatar");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void permissionGranted(int requestCode) {

    }

    @Override
    public void permissionDenied(int requestCode) {

    }

    @Override
    public void permissionPermanentRefused(int requestCode) {
        // Only request 1002 leads to the settings dialog; other codes are ignored.
        if (requestCode == 1002) {
            //权限被永久拒绝时，显示前往设置的弹窗
            new AppSettingsDialog.Builder(this)
                    .setTitle("提示")
                    .setRationale(mActivity.getResources().getString(R.string.app_name) + "需要访问您的相册来完成照片上传,请打开app设置界面修改权限")
                    .build().show();
        }
    }

    @Override
    public void onActivityResultForAppSetting() {
        // After returning from the app settings, the permission is checked again; if it is now
        // granted, requestPicturePermission opens the picker straight away.
        if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
            //权限请求成功
            requestPicturePermission();
        }
    }
}
