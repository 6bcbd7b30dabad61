/*
 * Contract for the résumés a position has received, delivered as one ResumeManageModel.Object.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface PositionReceivedResumeView extends BaseView {

    void getResumeListSuccess(ResumeManageModel.Object object);
}
