/*
 * Recruiter résumé detail contract: it delivers a ResumeDetailModel.Object taken from the mine
 * package, signals that the résumé was collected, and reports a review result as a String status.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface RecruitmentResumeDetailView extends BaseView {

    void getResumeDetailSuccess(ResumeDetailModel.Object object);

    void getResumeCollect();

    void reviewResumeSuccess(String status);
}
