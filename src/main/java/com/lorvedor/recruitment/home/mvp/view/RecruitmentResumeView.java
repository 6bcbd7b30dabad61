/*
 * Recruiter résumé list contract that receives one ResumeManageModel.Object for each call to
 * getResumeListSuccess.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface RecruitmentResumeView extends BaseView {

    void getResumeListSuccess(ResumeManageModel.Object object);
}
