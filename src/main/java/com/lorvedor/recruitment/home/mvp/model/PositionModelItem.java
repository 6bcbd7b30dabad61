/*
 * Holds one recruiter position with everything the home list, the manage tabs and the detail
 * screen read: place, industry, requirements, salary, head counts, the online window and the
 * status. The place appears twice, as province and city and as provinceName and cityName. The
 * three times are millisecond stamps kept as Strings, so they must be parsed to long before they
 * can be formatted.
 */
package com.lorvedor.recruitment.home.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One position of the recruiter (home list, manage tabs, detail).
 */
public class PositionModelItem implements Serializable {
    private String id;
    private String companyId;
    private String name;
    private String jobName;
    private String department;
    private String province;
    private String city;
    private String provinceName;
    private String cityName;
    private String industryName;
    private String workExperience;
    private String education;
    /**
     * Only "" marks a missing upper bound here, so an isEmpty check on maxSalary, like the one
     * TalentPoolAdapter makes for resumes, covers that case.
     */
    private String minSalary;
    /** "" when there is no upper bound */
    private String maxSalary;
    private int recruitingNum;
    private int resumeNum;
    /** time stamp in milliseconds */
    private String onlineTime;
    /** time stamp in milliseconds */
    private String startTime;
    /** time stamp in milliseconds */
    private String endTime;
    /** -1 offline, 0 not online, 1 online */
    private int status;
    private String description;
    private String requirements;
    private List<String> stringTagList;

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getJobName() {
        return jobName;
    }

    public String getDepartment() {
        return department;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getIndustryName() {
        return industryName;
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

    public int getRecruitingNum() {
        return recruitingNum;
    }

    public int getResumeNum() {
        return resumeNum;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * 0 (not online) is also the default of an unset int, so a missing status cannot be told apart
     * from a position that was never put online.
     */
    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getRequirements() {
        return requirements;
    }

    /**
     * Tags as display strings only; unlike CompanyTagModel items, they carry no ids.
     */
    public List<String> getStringTagList() {
        return stringTagList;
    }
}
