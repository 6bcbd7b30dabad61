package com.lorvedor.recruitment.home.mvp.model;

import java.io.Serializable;

/**
 * One job intention of the job hunter (home job intention list).
 */
public class IntentionItemModel implements Serializable {
    private int id;
    private int industryId;
    private String industryName;
    private int jobId;
    private String jobName;
    private String provinceName;
    private int cityId;
    private String cityName;
    private String lowMoney;
    /** "" or "0" when there is no upper bound */
    private String upMoney;
    /** position type id */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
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

    public String getLowMoney() {
        return lowMoney;
    }

    public void setLowMoney(String lowMoney) {
        this.lowMoney = lowMoney;
    }

    public String getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(String upMoney) {
        this.upMoney = upMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
