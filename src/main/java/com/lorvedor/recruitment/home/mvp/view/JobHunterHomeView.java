/*
 * Job seeker home screen contract, receiving one JobhunterHomeModel.Object of positions through
 * getPositionSuccess on top of BaseView.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface JobHunterHomeView extends BaseView {
    
    
    void getPositionSuccess(JobhunterHomeModel.Object object);
}
