/*
 * View callback, extending BaseView, that is handed the job hunter's résumé delivery records once
 * the request for them succeeds.
 */
package com.lorvedor.recruitment.mine.mvp.view;

import com.lorvedor.recruitment.mine.mvp.model.SendRecordModel;
import com.youcheng.publiclibrary.base.BaseView;

/**
 * <p>@Title: JobhunterSendRecordView
 * <p>@Description: 求职者投递记录view
 */
public interface JobhunterSendRecordView extends BaseView{
    void getSendRecordSuccess(SendRecordModel.Object sendRecord);
}
