package com.lorvedor.recruitment.account.mvp.model;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it, stored by LoginAccountInfo.
 */
public class UserInfo implements Serializable {
    private String userId;
    private String token;
    /** company id of a recruiter, sent as companyId */
    private String id;
    private String phone;
    /** JOB_HUNTER, RECRUITER or NONE */
    private String lastIdentity;
    /** true once the job hunter identity is set up */
    private boolean JOB_HUNTER;
    /** true once the recruiter identity is set up */
    private boolean RECRUITER;
    private String name;
    private String avatar;
    /** "1" man, "2" woman */
    private String sex;
    /** work start, yyyy.MM */
    private String startTime;
    /** work state id */
    private String workType;
    private String provinceName;
    /** numeric region code, e.g. 440100 */
    private int cityId;
    private String cityName;
    private String industryId;
    private String industryName;
    private String jobId;
    private String jobName;
    private String companyName;
    private String logo;
    private String scaleName;
    /** review state of the account; 2 = approved (position details open) */
    private int status;
    /** membership payment state */
    private int payStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastIdentity() {
        return lastIdentity;
    }

    public void setLastIdentity(String lastIdentity) {
        this.lastIdentity = lastIdentity;
    }

    public boolean isJOB_HUNTER() {
        return JOB_HUNTER;
    }

    public void setJOB_HUNTER(boolean JOB_HUNTER) {
        this.JOB_HUNTER = JOB_HUNTER;
    }

    public boolean isRECRUITER() {
        return RECRUITER;
    }

    public void setRECRUITER(boolean RECRUITER) {
        this.RECRUITER = RECRUITER;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
