/*
 * View callback, extending BaseView, that receives the job hunter's collected positions object
 * after a successful load.
 */
package com.lorvedor.recruitment.mine.mvp.view;

import com.lorvedor.recruitment.mine.mvp.model.JobCollectModel;
import com.youcheng.publiclibrary.base.BaseView;

/**
 * <p>@Title: JobhunterCollectView
 * <p>@Description: 求职者收藏职位
 */
public interface JobhunterCollectView extends BaseView{
    void getCollectJobListSuccess(JobCollectModel.Object jobCollect);
}
