/*
 * Talent pool contract: three callbacks supply option lists (industry, education and work
 * experience items), and a fourth delivers the résumé results as a TalentPoolModel.Object rather
 * than the ResumeManageModel used by the other résumé views.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.TalentPoolModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

public interface TalentPoolView extends BaseView {
    void getIndustrySuccess(List<IndustryModel.IndustryModelItem> list);

    void getEducationSuccess(List<EducationModel.EducationModelItem> list);

    void getWorkExperienceSuccess(List<WorkExperienceModel.WorkExperienceModelItem> list);

    void getResumeListSuccess(TalentPoolModel.Object object);
}
