/*
 * Résumé management state contract that receives a ResumeManageModel.Object, the same payload as
 * RecruitmentResumeView and PositionReceivedResumeView.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface ResumeManageStateView extends BaseView {
    
    
    void getResumeListSuccess(ResumeManageModel.Object object);
}
