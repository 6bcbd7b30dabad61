package com.lorvedor.recruitment.mine.mvp.model;

import java.io.Serializable;

/**
 * One work entry of the resume.
 */
public class WorkExperienceModelItem implements Serializable {
    private String id;
    private String companyName;
    private String jobName;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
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
