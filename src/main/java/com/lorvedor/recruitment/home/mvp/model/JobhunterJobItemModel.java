/*
 * Holds one position row for the job hunter's lists. The company name and logo are stored flat
 * here, not nested as in JobDetailModel. The salary range stays as two Strings that the view
 * joins.
 */
package com.lorvedor.recruitment.home.mvp.model;

import java.io.Serializable;

/**
 * One position in the job hunter lists (home, search, collected, company).
 */
public class JobhunterJobItemModel implements Serializable {
    /**
     * An int id, while PositionModelItem keeps its position id as a String.
     */
    private int id;
    private String name;
    private String companyName;
    private String logo;
    private String province;
    private String city;
    private String workExperience;
    private String education;
    private String minSalary;
    /** "" or "0" when there is no upper bound */
    private String maxSalary;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public String getEducation() {
        return education;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }
}
