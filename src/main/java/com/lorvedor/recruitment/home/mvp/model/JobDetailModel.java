/*
 * Holds one position as the job hunter's detail screen receives it. The nested Object carries a
 * DetailBean with the position's text, salary, place, tags and the job hunter's own state for it,
 * plus a CompanyBean with a summary of the company. DetailBean and CompanyBean are Serializable,
 * so the detail can be passed whole in a Bundle; the outer Object is not.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Position detail for the job hunter.
 */
public class JobDetailModel extends BaseClassResultBean<JobDetailModel.Object> {

    /**
     * The result payload. Inside JobDetailModel, Object means this nested type.
     */
    public static class Object {
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        /**
         * One position as the job hunter sees it.
         */
        public static class DetailBean implements Serializable {
            /**
             * CompanyBean has no id field, so this is the only company id in the detail.
             */
            private int companyId;
            private String name;
            /**
             * maxSalary marks a missing upper bound with either "" or "0", so an emptiness check
             * alone does not catch both cases.
             */
            private String minSalary;
            /** "" or "0" when there is no upper bound */
            private String maxSalary;
            private String provinceName;
            private String cityName;
            private String workExperience;
            private String education;
            private String description;
            private String requirements;
            /**
             * Tags are plain strings with no ids.
             */
            private List<String> stringTagList;
            private CompanyBean company;
            /** 1 when collected */
            private int collectStatus;
            /** delivery state: -2 not delivered, -1 refused, 0 pending, 1 invited, 2 passed */
            private int status;

            public int getCompanyId() {
                return companyId;
            }

            public String getName() {
                return name;
            }

            public String getMinSalary() {
                return minSalary;
            }

            public String getMaxSalary() {
                return maxSalary;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getWorkExperience() {
                return workExperience;
            }

            public String getEducation() {
                return education;
            }

            public String getDescription() {
                return description;
            }

            public String getRequirements() {
                return requirements;
            }

            public List<String> getStringTagList() {
                return stringTagList;
            }

            public CompanyBean getCompany() {
                return company;
            }

            /**
             * Any value other than 1 means not collected. An unset int field stays 0, which also
             * reads as not collected.
             */
            public int getCollectStatus() {
                return collectStatus;
            }

            /**
             * 0 is a real state here (pending), so an unset field cannot be told apart from a
             * pending delivery.
             */
            public int getStatus() {
                return status;
            }
        }

        /**
         * The company offering the position.
         */
        public static class CompanyBean implements Serializable {
            private String logo;
            private String name;
            private String industry;
            private String scaleName;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getIndustry() {
                return industry;
            }

            public String getScaleName() {
                return scaleName;
            }
        }
    }
}
