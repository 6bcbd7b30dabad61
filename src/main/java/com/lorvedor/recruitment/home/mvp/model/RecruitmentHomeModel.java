/*
 * Carries one page of the recruiter's own positions as PositionModelItem rows. It also holds the
 * next page number, a lastRequestTime value and the account and payment state, mirroring
 * JobhunterHomeModel on the recruiter side.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.util.List;

/**
 * One page of the recruiter's positions, with the account state.
 */
public class RecruitmentHomeModel extends BaseClassResultBean<RecruitmentHomeModel.Object> {

    /**
     * The result payload. Inside RecruitmentHomeModel, Object means this nested type.
     */
    public static class Object {
        /** next page number, "" after the last page */
        private String nextpage;
        /**
         * Returned with the page as a String; nothing in these models interprets it.
         */
        private String lastRequestTime;
        private List<PositionModelItem> list;
        /** account review state, copied into the stored UserInfo (2 = approved) */
        private int status;
        private int payStatus;

        public String getNextpage() {
            return nextpage;
        }

        public String getLastRequestTime() {
            return lastRequestTime;
        }

        public List<PositionModelItem> getList() {
            return list;
        }

        public int getStatus() {
            return status;
        }

        public int getPayStatus() {
            return payStatus;
        }
    }
}
