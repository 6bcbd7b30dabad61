/*
 * Holds a whole resume. The nested Object's detail is a Detail with the person's summary fields,
 * the resume's status for the viewing recruiter, lists of intentions, work entries, project
 * entries and education entries, and an optional self-evaluation. Because a Detail goes into a
 * Bundle, every list element type and the self-evaluation type must be Serializable as well, or
 * writing the Bundle fails at run time.
 */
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

        public String getUserJobName() {
            return userJobName;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Gender is a String, not a boolean, so compare it with "1"; any other value, null
         * included, fails that check.
         */
        public String getGender() {
            return gender;
        }

        public String getWorkYears() {
            return workYears;
        }

        public String getEducation() {
            return education;
        }

        public String getUserAge() {
            return userAge;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        /**
         * A String flag; "1".equals(getIsCollected()) is also false, and does not throw, when the
         * field is null.
         */
        public String getIsCollected() {
            return isCollected;
        }

        /**
         * Here -1 and 1 mean unqualified and qualified, while in JobDetailModel the same numbers
         * mean refused and invited. 0 means pending in both, and it is also the default of an
         * unset int.
         */
        public int getStatus() {
            return status;
        }

        public List<JobIntentionModelItem> getObjectives() {
            return objectives;
        }

        public List<WorkExperienceModelItem> getWorks() {
            return works;
        }

        public List<ProjectExperienceModelItem> getProjects() {
            return projects;
        }

        public List<EducationExperienceModelItem> getExperiences() {
            return experiences;
        }

        public SelfEvaluationModelItem getSelfAppraisal() {
            return selfAppraisal;
        }

        /**
         * The only setter in these models. It replaces the self-evaluation in place, so an
         * existing Detail can change without reloading the resume, and passing null returns it to
         * the no-evaluation state.
         */
        public void setSelfAppraisal(SelfEvaluationModelItem selfAppraisal) {
            this.selfAppraisal = selfAppraisal;
        }
    }
}
