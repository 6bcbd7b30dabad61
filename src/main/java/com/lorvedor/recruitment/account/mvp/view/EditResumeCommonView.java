/*
 * A single callback interface, so every resume part editor can share one presenter. A screen that
 * never asks for educations or position types still has to implement those methods.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

/**
 * Shared by the resume part editors (work, project, education, intention, self evaluation). add and
 * update hand over the whole result; each screen casts it to its own Edit*Model.
 */
public interface EditResumeCommonView extends BaseView {
    /**
     * Raw type: the class of the payload is not fixed here.
     */
    void addSuccess(BaseClassResultBean bean);

    void updateSuccess(BaseClassResultBean bean);

    /**
     * @param id the id the caller asked to delete
     */
    void deleteSuccess(String id);

    void getEducationSuccess(List<EducationModel.EducationModelItem> list);

    void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list);
}
