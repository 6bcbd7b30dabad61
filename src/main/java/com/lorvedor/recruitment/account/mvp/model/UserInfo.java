/*
 * Flat record of the signed-in account, holding the job hunter and recruiter identities in one
 * object. LoginAccountInfo serializes it whole by field name, so a renamed field loses its stored
 * value on the next load. Only userId, token, phone, status and payStatus have setters; the rest
 * are filled by parsing.
 */
package com.lorvedor.recruitment.account.mvp.model;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it, stored by LoginAccountInfo.
 */
public class UserInfo implements Serializable {
    /**
     * Both userId and token stay null on the empty UserInfo that LoginAccountInfo.load returns
     * when nothing is stored.
     */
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

    /**
     * Setters change only this object; the stored copy changes when the object is passed to
     * LoginAccountInfo.save.
     */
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastIdentity() {
        return lastIdentity;
    }

    /**
     * The flag is false when the parsed JSON has no JOB_HUNTER key.
     */
    public boolean isJOB_HUNTER() {
        return JOB_HUNTER;
    }

    public boolean isRECRUITER() {
        return RECRUITER;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Kept as text in the yyyy.MM form; it is not parsed to a date here.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getWorkType() {
        return workType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * The field is a primitive int, so a missing city reads as 0.
     */
    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getScaleName() {
        return scaleName;
    }

    /**
     * The field is primitive, so a missing value reads as 0, which is not the approved state.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
