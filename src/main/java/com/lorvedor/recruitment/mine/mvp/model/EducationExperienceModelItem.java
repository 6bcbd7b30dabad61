/*
 * Holds one school entry of a resume: the school, the education level both as an id and as its
 * name, the department and specialty, a free-text intro, and the start and end dates. Every value
 * is a String, so the dates stay in whatever format the response uses.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import java.io.Serializable;

/**
 * One education entry of the resume.
 */
public class EducationExperienceModelItem implements Serializable {
    private String id;
    private String schoolName;
    private String educationId;
    private String education;
    private String departmentName;
    private String specialtyName;
    private String intro;
    private String startDate;
    private String endDate;

    public String getId() {
        return id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducation() {
        return education;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getIntro() {
        return intro;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
