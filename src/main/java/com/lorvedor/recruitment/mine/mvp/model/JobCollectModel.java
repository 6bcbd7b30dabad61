/*
 * Typed response for the collected-jobs list. The shared result envelope carries an Object holding
 * one page of job items plus paging fields, which JobhunterCollectPresenter hands to its view on
 * success.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

import java.util.List;

public class JobCollectModel extends BaseClassResultBean<JobCollectModel.Object> {

    /**
     * Inside this class, an unqualified Object names this nested type, not java.lang.Object.
     */
    public static class Object {

        /**
         * Kept as the server sends it; nothing here parses or checks it.
         */
        private String nextpage;
        private int total;
        private String lastRequestTime;
        private List<JobhunterJobItemModel> list;

        public String getNextpage() {
            return nextpage;
        }

        public void setNextpage(String nextpage) {
            this.nextpage = nextpage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getLastRequestTime() {
            return lastRequestTime;
        }

        public void setLastRequestTime(String lastRequestTime) {
            this.lastRequestTime = lastRequestTime;
        }

        public List<JobhunterJobItemModel> getList() {
            return list;
        }

        public void setList(List<JobhunterJobItemModel> list) {
            this.list = list;
        }
    }
}
