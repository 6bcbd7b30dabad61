package com.lorvedor.recruitment.mine.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * A resume with all its parts.
 */
public class ResumeDetailModel extends BaseClassResultBean<ResumeDetailModel.Object> {

    /**
     * The result payload. Inside ResumeDetailModel, Object means this nested type.
     */
    public static class Object {
        private Detail detail;

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }
    }

    /**
     * A whole resume; passed to the edit screen in a Bundle.
     */
    public static class Detail implements Serializable {
        private String userName;
        private String userJobName;
        private String avatar;
        /** "1" man */
        private String gender;
        private String workYears;
        private String education;
        private String userAge;
        private String provinceName;
        private String cityName;
        /** work state id */
        private String workStatus;
        /** "1" when the recruiter collected it */
        private String isCollected;
        /** -2 not delivered, -1 unqualified, 0 pending, 1 qualified, 2 done */
        private int status;
        private List<JobIntentionModelItem> objectives;
        private List<WorkExperienceModelItem> works;
        private List<ProjectExperienceModelItem> projects;
        private List<EducationExperienceModelItem> experiences;
        /** null when there is none */
        private SelfEvaluationModelItem selfAppraisal;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserJobName() {
            return userJobName;
        }

        public void setUserJobName(String userJobName) {
            this.userJobName = userJobName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getWorkYears() {
            return workYears;
        }

        public void setWorkYears(String workYears) {
            this.workYears = workYears;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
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

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<JobIntentionModelItem> getObjectives() {
            return objectives;
        }

        public void setObjectives(List<JobIntentionModelItem> objectives) {
            this.objectives = objectives;
        }

        public List<WorkExperienceModelItem> getWorks() {
            return works;
        }

        public void setWorks(List<WorkExperienceModelItem> works) {
            this.works = works;
        }

        public List<ProjectExperienceModelItem> getProjects() {
            return projects;
        }

        public void setProjects(List<ProjectExperienceModelItem> projects) {
            this.projects = projects;
        }

        public List<EducationExperienceModelItem> getExperiences() {
            return experiences;
        }

        public void setExperiences(List<EducationExperienceModelItem> experiences) {
            this.experiences = experiences;
        }

        public SelfEvaluationModelItem getSelfAppraisal() {
            return selfAppraisal;
        }

        public void setSelfAppraisal(SelfEvaluationModelItem selfAppraisal) {
            this.selfAppraisal = selfAppraisal;
        }
    }
}
