package com.lorvedor.recruitment.mine.mvp.model;

import java.io.Serializable;

/**
 * One project entry of the resume.
 */
public class ProjectExperienceModelItem implements Serializable {
    private String id;
    private String projectName;
    private String startDate;
    private String endDate;
    /** "1" when it lasts until now */
    private String hitherto;
    private String details;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getHitherto() {
        return hitherto;
    }

    public void setHitherto(String hitherto) {
        this.hitherto = hitherto;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
