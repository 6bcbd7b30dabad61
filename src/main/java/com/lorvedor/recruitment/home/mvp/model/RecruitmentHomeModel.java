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
        private String lastRequestTime;
        private List<PositionModelItem> list;
        /** account review state, copied into the stored UserInfo (2 = approved) */
        private int status;
        private int payStatus;

        public String getNextpage() {
            return nextpage;
        }

        public void setNextpage(String nextpage) {
            this.nextpage = nextpage;
        }

        public String getLastRequestTime() {
            return lastRequestTime;
        }

        public void setLastRequestTime(String lastRequestTime) {
            this.lastRequestTime = lastRequestTime;
        }

        public List<PositionModelItem> getList() {
            return list;
        }

        public void setList(List<PositionModelItem> list) {
            this.list = list;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
