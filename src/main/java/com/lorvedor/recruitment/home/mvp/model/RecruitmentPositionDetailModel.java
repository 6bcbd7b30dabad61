/*
 * Wraps the recruiter's view of one position: the detail is the same PositionModelItem used for
 * list rows, so the list and the detail screen share one model.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

/**
 * One position of the recruiter.
 */
public class RecruitmentPositionDetailModel extends BaseClassResultBean<RecruitmentPositionDetailModel.Object> {

    /**
     * The result payload. Inside RecruitmentPositionDetailModel, Object means this nested type.
     */
    public static class Object {
        private PositionModelItem detail;

        public PositionModelItem getDetail() {
            return detail;
        }
    }
}
