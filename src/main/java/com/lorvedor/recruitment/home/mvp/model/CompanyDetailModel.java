/*
 * Holds the company detail response. Its nested Object carries the company's descriptive fields
 * and its positions as JobhunterJobItemModel rows. The class has only getters, so nothing in the
 * shown code writes these fields.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.util.List;

/**
 * A company as the job hunter sees it, with its positions.
 */
public class CompanyDetailModel extends BaseClassResultBean<CompanyDetailModel.Object> {

    /**
     * The result payload. Inside CompanyDetailModel, Object means this nested type.
     */
    public static class Object {
        private String name;
        private String logo;
        private String industry;
        private String scaleName;
        private String provinceName;
        private String cityName;
        private String companyUrl;
        private String intro;
        /**
         * Each position is a full list row with its own int id, salary range and location, so it
         * can be shown with the same row type as the other job lists.
         */
        private List<JobhunterJobItemModel> jobs;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getIndustry() {
            return industry;
        }

        public String getScaleName() {
            return scaleName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyUrl() {
            return companyUrl;
        }

        public String getIntro() {
            return intro;
        }

        public List<JobhunterJobItemModel> getJobs() {
            return jobs;
        }
    }
}
