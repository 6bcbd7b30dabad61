/*
 * Holds the recruiter's own contact card as five display Strings: name, jobNumber, department, job
 * name and phone. It has no id of its own.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import java.io.Serializable;

/**
 * The recruiter's own contact details.
 */
public class PersonalDataModelItem implements Serializable {
    private String name;
    private String jobNumber;
    private String departmentName;
    private String jobName;
    private String phone;

    public String getName() {
        return name;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getJobName() {
        return jobName;
    }

    public String getPhone() {
        return phone;
    }
}
