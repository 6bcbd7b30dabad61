/*
 * Gives a two-level choice, industry and then position. The nested Object lists IndustryModelItem
 * entries. Each entry holds its id, its name and the Jobs it contains, and each Jobs entry is a
 * job id with a job name. A job is therefore reached through its industry.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Industries, each with its positions (the position type picker).
 */
public class IndustryModel extends BaseClassResultBean<IndustryModel.Object> {

    /**
     * The result payload. Inside IndustryModel, Object means this nested type.
     */
    public static class Object {
        private List<IndustryModelItem> list;

        public List<IndustryModelItem> getList() {
            return list;
        }
    }

    /**
     * One industry with its positions.
     */
    public static class IndustryModelItem implements Serializable {
        private String industryName;
        private String industryId;
        private List<Jobs> jobs;

        /**
         * Lets code build an entry directly. The jobs list is stored as given, not copied, so
         * later changes to that list show through getJobs.
         */
        public IndustryModelItem(String industryName, String industryId, List<Jobs> jobs) {
            this.industryName = industryName;
            this.industryId = industryId;
            this.jobs = jobs;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getIndustryId() {
            return industryId;
        }

        public List<Jobs> getJobs() {
            return jobs;
        }
    }

    /**
     * One position of an industry.
     */
    public static class Jobs implements Serializable {
        private String jobId;
        private String jobName;

        public String getJobId() {
            return jobId;
        }

        public String getJobName() {
            return jobName;
        }
    }
}
