/*
 * Holds one employment entry of a resume as plain strings: company, job, start and end dates, the
 * until-now flag and details. There are no setters, so values come from deserialization, and the
 * dates stay unparsed text for the caller.
 */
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

    public String getCompanyName() {
        return companyName;
    }

    public String getJobName() {
        return jobName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHitherto() {
        return hitherto;
    }

    public String getDetails() {
        return details;
    }
}
