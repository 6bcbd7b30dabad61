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
        private List<JobhunterJobItemModel> jobs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getScaleName() {
            return scaleName;
        }

        public void setScaleName(String scaleName) {
            this.scaleName = scaleName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCompanyUrl() {
            return companyUrl;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public List<JobhunterJobItemModel> getJobs() {
            return jobs;
        }

        public void setJobs(List<JobhunterJobItemModel> jobs) {
            this.jobs = jobs;
        }
    }
}
