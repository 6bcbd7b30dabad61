/*
 * Callbacks from the personal basic info presenter to its form, one for each finished request.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.lorvedor.recruitment.common.mvp.model.UploadImageModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

/**
 * Job hunter basic info form: position types, avatar upload, first submit and later update.
 */
public interface PersonalBasicInfoView extends BaseView {
    void submitPersonalBasicInfoSuccess();

    void updatePersonalBasicInfoSuccess();

    void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list);

    /**
     * filePath and type are passed back so the form can match the result to the image it picked.
     */
    void uploadImageSuccess(UploadImageModel model, String filePath, String type);
}
