/*
 * View callback, extending BaseView, that receives the job hunter's résumé detail object once
 * loading it has succeeded.
 */
package com.lorvedor.recruitment.mine.mvp.view;

import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.youcheng.publiclibrary.base.BaseView;

/**
 * <p>@Title: JobHunterResumeDetailView
 * <p>@Description: 求职者简历详情
 */
public interface JobHunterResumeDetailView extends BaseView{
    void getResumeDetailSuccess(ResumeDetailModel.Object resumeDetail);
}
