/*
 * Recruiter home screen contract that receives a RecruitmentHomeModel.Object of positions, the
 * same payload type RecruitmentManagePositionView uses.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface RecruitmentHomeView extends BaseView {
    
    
    void getPositionSuccess(RecruitmentHomeModel.Object object);
}
