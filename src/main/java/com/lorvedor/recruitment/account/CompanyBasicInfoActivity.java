/*
 * Collects a recruiter's company details on one form and sends them to the server through the
 * presenter in a single call. Clicks on the bound views are routed by onClick to a picker, the
 * photo picker or the intro editor. Each picker callback stores its choice in this activity's
 * fields, and the presenter callbacks getIndustrySuccess and uploadImageSuccess add industry tags
 * and image URLs. submitData checks those fields in a fixed order, derives a province code and a
 * municipality flag, then submits. On success every activity is closed and the main screen is
 * opened. Image picking first needs camera and storage permission, so mCurrentRequestCode records
 * which image slot is waiting through the permission round trip.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.adapter.IndustryTagAdapter;
import com.lorvedor.recruitment.account.mvp.presenter.CompanyBasicInfoPresenter;
import com.lorvedor.recruitment.account.mvp.view.CompanyBasicInfoView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpPermissionActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.common.mvp.model.UploadImageModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.lorvedor.recruitment.utils.RequestCode;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.AppPermissionUtils;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the view callbacks that CompanyBasicInfoPresenter calls after fetching industries,
 * uploading an image, or saving the company.
 */
public class CompanyBasicInfoActivity extends MvpPermissionActivity<CompanyBasicInfoPresenter> implements CompanyBasicInfoView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_url)
    EditText etCompanyUrl;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.iv_business_field)
    ImageView ivAddBusinessField;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_company_size)
    TextView tvCompanySize;
    @BindView(R.id.tv_company_location)
    TextView tvCompanyLocation;
    @BindView(R.id.iv_add_business_license)
    ImageView ivAddBusinessLicense;
    @BindView(R.id.iv_add_company_logo)
    ImageView ivAddCompanyLogo;
    @BindView(R.id.tv_edit_company_intro)
    TextView tvEditCompanyIntro;
    @BindView(R.id.tv_company_intro)
    TextView tvCompanyIntro;
    @BindView(R.id.bt_confirm)
    Button btConfirm;


    private IndustryTagAdapter mIndustryTagAdapter;

    /**
     * Industries fetched through the presenter, kept so later clicks reopen the picker without
     * another request. It stays null until getIndustrySuccess first runs.
     */
    private List<IndustryModel.IndustryModelItem> mIndustryModelItemList = null;

    /**
     * Industry names in the same order as mIndustryModelItemList, so a picker position indexes
     * both lists.
     */
    private List<String> mIndustryNameList = null;

    /**
     * Last chosen picker positions, passed back so each picker reopens at the previous choice; -1
     * until something is chosen. The two location fields hold the province index and the city
     * index.
     */
    private int OPTION_INDUSTRY = -1;
    private int OPTION_COMPANY_SIZE = -1;
    private int OPTION_LOCATION_ONE = -1;
    private int OPTION_LOCATION_TWO = -1;

    /**
     * Empty until a size is picked; submitData treats an empty id as nothing chosen.
     */
    private String mCompanySizeId = "";
    private String mCompanySizeName = "";

    /**
     * Filled together by the location picker; submitData needs mCityId both to validate and to
     * derive the province code.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mCityId = "";

    /**
     * Server URLs of the uploaded images, set in uploadImageSuccess; both must be non-empty before
     * submitting.
     */
    private String mBusinessLicenseUrl = "";
    private String mCompanyLogoUrl = "";

    /**
     * Request code of the image slot (license or logo) that started the current pick, kept so the
     * picker can be reopened with it once permission arrives.
     */
    private int mCurrentRequestCode;


    @Override
    public int getContentViewId() {
        return R.layout.activity_company_basic_info;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);

        initTitleView();
        initIndustryTagRecyclerView();

    }



    private void initTitleView() {

        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setText("绑定已有企业");
    }



    private void initIndustryTagRecyclerView() {
        // Tags are laid out in rows that wrap; vertical scrolling is turned off so the list never
        // scrolls inside the page.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTag.setLayoutManager(layoutManager);

        // Starts empty; the industry picker adds tags through addData, and submitData reads them
        // back with getmList.
        mIndustryTagAdapter = new IndustryTagAdapter(mActivity, new ArrayList<IndustryModel.IndustryModelItem>());
        rvTag.setAdapter(mIndustryTagAdapter);

    }


    /**
     * Each branch compares the clicked view with a bound field, so all nine listed ids reach this
     * one method.
     */
    @OnClick({R.id.iv_title_bar_left, R.id.tv_title_bar_right, R.id.iv_business_field, R.id.tv_company_size, R.id.tv_company_location, R.id.iv_add_business_license, R.id.iv_add_company_logo, R.id.tv_edit_company_intro, R.id.bt_confirm})
    public void onClick(View view) {

        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvTitleBarRight)) {
            pushActivity("/app/bind_company");
        } else if (view.equals(ivAddBusinessField)) {
            // Industries are requested only while none are cached. The presenter then calls
            // getIndustrySuccess, which opens the picker; with a cache the picker is opened
            // directly.
            if (mIndustryModelItemList == null || mIndustryModelItemList.size() == 0) {
                mvpPresenter.getIndustry();
            } else {
                getIndustrySuccess(mIndustryModelItemList);
            }

        } else if (view.equals(tvCompanySize)) {
            // The last argument is the previous size index, -1 the first time.
            OptionsPickerViewUtils.showCompanySizePopupWindow(mActivity, "企业规模", new OptionsPickerViewUtils.selectCompanySizeListener() {
                @Override
                public void selectCompanySize(int index, String companySizeId, String companySizeName) {
                    OPTION_COMPANY_SIZE = index;
                    mCompanySizeId = companySizeId;
                    mCompanySizeName = companySizeName;

                    tvCompanySize.setText(companySizeName);
                }
            }, OPTION_COMPANY_SIZE);


        } else if (view.equals(tvCompanyLocation)) {
            OptionsPickerViewUtils.showLocationPopupWindow(mActivity, "总部所在地", new OptionsPickerViewUtils.selectLocationListener() {
                @Override
                public void selectLocation(int one, int two, int three, String cityId, String location, String provinceName, String cityName) {
                    OPTION_LOCATION_ONE = one;
                    OPTION_LOCATION_TWO = two;
                    mCityId = cityId;
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    tvCompanyLocation.setText(location);
                }
            }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);

        } else if (view.equals(ivAddBusinessLicense)) {

            // The code is stored before asking for permission, because a grant arrives later in
            // permissionGranted with only the permission request code. The logo slot uses
            // REQUEST_CODE_CAMERA, and onActivityResult maps that code to "logo" and the license
            // code to "license".
            mCurrentRequestCode = RequestCode.REQUEST_CODE_SELECT_BUSINESS_LICENSE;
            requestPicturePermission(RequestCode.REQUEST_CODE_SELECT_BUSINESS_LICENSE);
        } else if (view.equals(ivAddCompanyLogo)) {
            mCurrentRequestCode = RequestCode.REQUEST_CODE_CAMERA;
            requestPicturePermission(RequestCode.REQUEST_CODE_CAMERA);
        } else if (view.equals(tvEditCompanyIntro)) {
            // Opens the shared describe screen with the current intro; the edited text comes back
            // in onActivityResult under REQUEST_CODE_EDIT_COMPANY_INTRO.
            Bundle bundle = new Bundle();
            bundle.putInt("action", RequestCode.REQUEST_CODE_EDIT_COMPANY_INTRO);
            bundle.putString("content", tvCompanyIntro.getText().toString().trim());
            pushActivity("/app/common_describe", bundle, RequestCode.REQUEST_CODE_EDIT_COMPANY_INTRO);


        } else if (view.equals(btConfirm)) {
            submitData();
        }
    }



    /**
     * Checks, in order, name, credit code, industry tags, size, location, license image, logo and
     * intro, and stops with a toast at the first one missing. The company URL is never checked and
     * may be empty.
     */
    private void submitData() {
        String companyName = etCompanyName.getText().toString().trim();
        String companyUrl = etCompanyUrl.getText().toString().trim();
        String socialCreditCode = etCreditCode.getText().toString().trim();
        String companyIntro = tvCompanyIntro.getText().toString().trim();

        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToast(mActivity, "请输入与营业执照一致的企业名称");
            return;
        }

        if (TextUtils.isEmpty(socialCreditCode)) {
            ToastUtils.showToast(mActivity, "请输入统一社会信用代码");
            return;
        }

        if (mIndustryTagAdapter.getmList().size() == 0) {
            ToastUtils.showToast(mActivity, "请添加经营领域");
            return;
        }
        // Builds id and name lists in tag order, so the two joined strings stay aligned position
        // by position.
        List<String> industryIdList = new ArrayList<>();
        List<String> industryNameList = new ArrayList<>();

        for (IndustryModel.IndustryModelItem item : mIndustryTagAdapter.getmList()) {
            industryIdList.add(item.getIndustryId());
            industryNameList.add(item.getIndustryName());
        }

        String industryId = StringUtils.listToString(industryIdList);

        String industryName = StringUtils.listToString(industryNameList);


        if (TextUtils.isEmpty(mCompanySizeId)) {
            ToastUtils.showToast(mActivity, "请选择企业规模");
            return;
        }

        if (TextUtils.isEmpty(mCityId)) {
            ToastUtils.showToast(mActivity, "请选择总部所在地");
            return;
        }

        if (TextUtils.isEmpty(mBusinessLicenseUrl)) {
            ToastUtils.showToast(mActivity, "请上传高清的营业执照正面照片");
            return;
        }

        if (TextUtils.isEmpty(mCompanyLogoUrl)) {
            ToastUtils.showToast(mActivity, "请上传企业logo");
            return;
        }

        if (TextUtils.isEmpty(companyIntro)) {
            ToastUtils.showToast(mActivity, "请填写公司简介");
            return;

        }

        // Keeps the first two characters of the city id and replaces the rest with "0000", e.g.
        // "123456" becomes "120000". mCityId must have at least two characters, or replace()
        // throws.
        String provinceCode = new StringBuilder(mCityId).replace(2,mCityId.length(),"0000").toString();

        // For example, mCityId "310105" gives provinceCode "310000" and flag "1", while "440300"
        // gives "440000" and flag "0".
        String municipalityFlag;

        // codes of the province-level municipalities
        if (provinceCode.equals("110000") || provinceCode.equals("120000") || provinceCode.equals("500000") || provinceCode.equals("310000")) {
            municipalityFlag = "1";

        } else {
            municipalityFlag = "0";
        }

        // The user id comes from the stored login info and the role is fixed as "RECRUITER". The
        // arguments are positional, so their order must match the presenter's parameter order.
        mvpPresenter.setCompanyBasicInfo(LoginAccountInfo.getInstance().load().getUserId(), "RECRUITER", companyName, companyUrl, socialCreditCode, industryId, industryName, mCompanySizeId, mCompanySizeName, provinceCode, mProvinceName, mCityId, mCityName, municipalityFlag, mBusinessLicenseUrl, mCompanyLogoUrl, companyIntro);
    }


    @Override
    public void getIndustrySuccess(List<IndustryModel.IndustryModelItem> list) {
        // Caches the list and rebuilds the name list in the same order, clearing old names first
        // so positions do not shift on a repeat call.
        mIndustryModelItemList = list;


        if (mIndustryNameList == null) {
            mIndustryNameList = new ArrayList<>();
        } else {
            mIndustryNameList.clear();
        }

        for (IndustryModel.IndustryModelItem item : list) {
            mIndustryNameList.add(item.getIndustryName());

        }


        // The picker returns a position in mIndustryNameList, which picks the item at the same
        // index of mIndustryModelItemList; each choice is appended as a tag and remembered for the
        // next opening.
        OptionsPickerViewUtils.selectIndustry(mActivity, "经营领域", mIndustryNameList, new OptionsPickerViewUtils.SelectIndustryListener() {
            @Override
            public void selectIndustry(int position) {

                OPTION_INDUSTRY = position;

                mIndustryTagAdapter.addData(mIndustryModelItemList.get(position));

            }
        }, OPTION_INDUSTRY);

    }

    @Override
    public void setCompanyBasicInfoSuccess() {

        // Closing every activity before starting the main screen leaves none of the earlier
        // screens on the back stack.
        AppActivityManager.getInstance().killAllActivity();

        Intent intent = new Intent(mActivity, MainActivity.class);
        startActivity(intent);

    }

    @Override
    public void uploadImageSuccess(UploadImageModel model, String filePath, String type) {
        // type is the tag given to photoCompression in onActivityResult, "logo" or "license", and
        // it decides which URL field and preview receive the result.
        String imgUrl = model.getResult().getUrl();

        if (type.equals("logo")) {
            mCompanyLogoUrl = imgUrl;

            GlideUtils.loadCompanyLogo(mActivity, mCompanyLogoUrl, ivAddCompanyLogo);
        } else if (type.equals("license")) {
            mBusinessLicenseUrl = imgUrl;
            GlideUtils.loadCompanyLogo(mActivity, mBusinessLicenseUrl, ivAddBusinessLicense);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or edit leaves every field as it was. The
        // picker runs in single-select mode, so only the first returned path is compressed and
        // uploaded.
        List<String> selectImages = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_CAMERA:
                    selectImages = data.getStringArrayListExtra("select_result");
                    mvpPresenter.photoCompression(mActivity, selectImages.get(0), "logo");
                    break;

                case RequestCode.REQUEST_CODE_SELECT_BUSINESS_LICENSE:
                    selectImages = data.getStringArrayListExtra("select_result");
                    mvpPresenter.photoCompression(mActivity, selectImages.get(0), "license");
                    break;

                case RequestCode.REQUEST_CODE_EDIT_COMPANY_INTRO:

                    String introText = data.getStringExtra("content");

                    // An empty result is ignored, so earlier intro text stays; the intro view is
                    // shown only once it has text.
                    if (!TextUtils.isEmpty(introText)) {

                        tvCompanyIntro.setVisibility(View.VISIBLE);
                        tvCompanyIntro.setText(introText);

                    }

                    break;

            }
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        // EasyPermissions can only re-run a no-argument @AfterPermissionGranted method, so the
        // picker is reopened here once request 1002 is granted.
        if (requestCode == 1002) {
            requestPicturePermission(mCurrentRequestCode);
        }
    }


    @Override
    public void permissionDenied(int requestCode) {

    }

    @Override
    public void permissionPermanentRefused(int requestCode) {
        // After a permanent refusal only the system settings can grant access; on return,
        // onActivityResultForAppSetting checks again.
        if (requestCode == 1002) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("提示")
                    .setRationale(mActivity.getResources().getString(R.string.app_name) + "需要访问您的相册来完成照片上传,请打开app设置界面修改权限")
                    .build()
                    .show();

        }
    }

    @Override
    public void onActivityResultForAppSetting() {
        // Reopens the pending picker only if the user actually granted the permissions in
        // settings.
        if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
            requestPicturePermission(mCurrentRequestCode);
        }
    }


    /**
     * Opens the picker at once when permission is already held. Otherwise it asks, and a later
     * grant reaches permissionGranted, which calls this method again with mCurrentRequestCode.
     */
    public void requestPicturePermission(int requestCode) {

        if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
            addPicture(requestCode);
        } else {
            // 1002 must match the checks in permissionGranted() and
            // permissionPermanentRefused().
            EasyPermissions.requestPermissions(this, mActivity.getResources().getString(R.string.app_name) + "需要访问您的相册来完成照片上传", 1002, AppPermissionUtils.cameraAndWriteExternalStoragePermission);
        }
    }


    /**
     * Single-image selection with a camera option; requestCode comes back in onActivityResult and
     * tells the logo slot from the license slot.
     */
    private void addPicture(int requestCode) {
        PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
        intent.setSelectModel(SelectModel.SINGLE);
        intent.setShowCarema(true);
        startActivityForResult(intent, requestCode);
    }
}
