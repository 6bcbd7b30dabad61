/*
 * Callbacks from the company basic info presenter to its screen, one for each finished request.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.lorvedor.recruitment.common.mvp.model.UploadImageModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

/**
 * Company basic info form: industries, image uploads (with the original path and the upload type)
 * and the final save.
 */
public interface CompanyBasicInfoView extends BaseView {
    void getIndustrySuccess(List<IndustryModel.IndustryModelItem> list);

    void setCompanyBasicInfoSuccess();

    /**
     * filePath and type come back with the result, so one callback can serve several upload slots.
     */
    void uploadImageSuccess(UploadImageModel model, String filePath, String type);
}
