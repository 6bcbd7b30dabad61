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

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public int getRecruitingNum() {
        return recruitingNum;
    }

    public void setRecruitingNum(int recruitingNum) {
        this.recruitingNum = recruitingNum;
    }

    public int getResumeNum() {
        return resumeNum;
    }

    public void setResumeNum(int resumeNum) {
        this.resumeNum = resumeNum;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public List<String> getStringTagList() {
        return stringTagList;
    }

    public void setStringTagList(List<String> stringTagList) {
        this.stringTagList = stringTagList;
    }
}
