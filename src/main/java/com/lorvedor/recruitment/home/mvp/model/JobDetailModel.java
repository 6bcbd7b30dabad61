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

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * One position as the job hunter sees it.
         */
        public static class DetailBean implements Serializable {
            private int companyId;
            private String name;
            private String minSalary;
            /** "" or "0" when there is no upper bound */
            private String maxSalary;
            private String provinceName;
            private String cityName;
            private String workExperience;
            private String education;
            private String description;
            private String requirements;
            private List<String> stringTagList;
            private CompanyBean company;
            /** 1 when collected */
            private int collectStatus;
            /** delivery state: -2 not delivered, -1 refused, 0 pending, 1 invited, 2 passed */
            private int status;

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMinSalary() {
                return minSalary;
            }

            public void setMinSalary(String minSalary) {
                this.minSalary = minSalary;
            }

            public String getMaxSalary() {
                return maxSalary;
            }

            public void setMaxSalary(String maxSalary) {
                this.maxSalary = maxSalary;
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

            public String getWorkExperience() {
                return workExperience;
            }

            public void setWorkExperience(String workExperience) {
                this.workExperience = workExperience;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getRequirements() {
                return requirements;
            }

            public void setRequirements(String requirements) {
                this.requirements = requirements;
            }

            public List<String> getStringTagList() {
                return stringTagList;
            }

            public void setStringTagList(List<String> stringTagList) {
                this.stringTagList = stringTagList;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public int getCollectStatus() {
                return collectStatus;
            }

            public void setCollectStatus(int collectStatus) {
                this.collectStatus = collectStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
        }
    }
}
