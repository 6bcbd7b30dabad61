/*
 * Recruiter position detail contract with a single callback that delivers a
 * RecruitmentPositionDetailModel.Object once the detail is available.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.RecruitmentPositionDetailModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface RecruitmentPositionDetailView extends BaseView {

    void getPositionDetailSuccess(RecruitmentPositionDetailModel.Object object);
}
