/*
 * Contract for the position release form, which pairs one callback for a successful release with
 * four list callbacks that supply option data: company tags, position types as IndustryModel
 * items, education items and work experience items. Each list arrives through its own method, so a
 * screen fills each option set separately.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.CompanyTagModel;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

public interface ReleasePositionView extends BaseView {

    void releasePositionSuccess();

    void getCompanyTagSuccess(List<CompanyTagModel.CompanyTagModelItem> list);

    void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list);

    void getEducationSuccess(List<EducationModel.EducationModelItem> list);

    void getWorkExperienceSuccess(List<WorkExperienceModel.WorkExperienceModelItem> list);
}
