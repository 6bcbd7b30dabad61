/*
 * Holds one project entry of a resume: its name, its start and end dates, the hitherto flag and
 * the details text, all as Strings.
 */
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

    public String getProjectName() {
        return projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The flag is a String, so compare it with "1"; any other value, null included, fails that
     * check.
     */
    public String getHitherto() {
        return hitherto;
    }

    public String getDetails() {
        return details;
    }
}
