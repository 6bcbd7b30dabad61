/*
 * Position management contract; it shares RecruitmentHomeModel.Object and the getPositionSuccess
 * name with RecruitmentHomeView but is a separate type.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface RecruitmentManagePositionView extends BaseView {
    
    
    void getPositionSuccess(RecruitmentHomeModel.Object object);
}
