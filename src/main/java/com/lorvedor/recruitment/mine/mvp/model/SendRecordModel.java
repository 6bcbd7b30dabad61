/*
 * Models one paged answer of delivery records. BaseClassResultBean supplies code and info, and its
 * result is the nested Object, which holds the next page marker and the rows of this page. Every
 * getter returns its field exactly as parsed, with no conversion, default or check. Callers
 * therefore handle the empty page marker and the salary and status encodings themselves.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of the job hunter's deliveries.
 */
public class SendRecordModel extends BaseClassResultBean<SendRecordModel.Object> {

    /**
     * The result payload. Inside SendRecordModel, Object means this nested type.
     */
    public static class Object {
        /** next page number, "" after the last page */
        private String nextpage;
        /**
         * Has no initializer, so it is null when the answer carries no list.
         */
        private List<ListBean> list;

        public String getNextpage() {
            return nextpage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One delivered resume, shown as its position.
         */
        public static class ListBean implements Serializable {
            /** position id */
            private int id;
            private String name;
            private String companyName;
            /** time stamp in milliseconds */
            private String deliverTime;
            private String minSalary;
            /** "" or "0" when there is no upper bound */
            private String maxSalary;
            /** 0 pending, 1 invited, 2 passed, -1 refused */
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCompanyName() {
                return companyName;
            }

            /**
             * Text form of a millisecond stamp. DateUtils.stampToStrDate(String, pattern) formats
             * it and returns non-numeric text unchanged.
             */
            public String getDeliverTime() {
                return deliverTime;
            }

            public String getMinSalary() {
                return minSalary;
            }

            public String getMaxSalary() {
                return maxSalary;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
