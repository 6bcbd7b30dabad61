/*
 * Carries one page of the job hunter's home feed. The nested Object holds the position rows, the
 * job hunter's intentions reduced to job names, the account and payment state, and the number of
 * the next page. The account status is the value copied into the stored UserInfo.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of positions for the job hunter, with the intentions summary and the account state.
 */
public class JobhunterHomeModel extends BaseClassResultBean<JobhunterHomeModel.Object> {

    /**
     * The result payload. Inside JobhunterHomeModel, Object means this nested type.
     */
    public static class Object {
        /** next page number, "" after the last page */
        private String nextpage;
        private List<JobhunterJobItemModel> list;
        private List<ObjectivesBean> objectives;
        /** account review state, copied into the stored UserInfo (2 = approved) */
        private int status;
        private int payStatus;

        public String getNextpage() {
            return nextpage;
        }

        public List<JobhunterJobItemModel> getList() {
            return list;
        }

        public List<ObjectivesBean> getObjectives() {
            return objectives;
        }

        public int getStatus() {
            return status;
        }

        public int getPayStatus() {
            return payStatus;
        }

        /**
         * A job intention, shown as its job name.
         */
        public static class ObjectivesBean implements Serializable {
            private String jobName;

            public String getJobName() {
                return jobName;
            }
        }
    }
}
