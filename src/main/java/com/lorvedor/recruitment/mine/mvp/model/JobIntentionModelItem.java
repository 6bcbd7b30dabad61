/*
 * Holds one job intention as it appears inside a full resume. It carries the same data as
 * IntentionItemModel, but id, industryId, jobId and type are Strings here and only cityId is an
 * int. Values therefore have to be converted before they move between the two classes.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import java.io.Serializable;

/**
 * One job intention of the resume.
 */
public class JobIntentionModelItem implements Serializable {
    private String id;
    private String industryId;
    private String industryName;
    private String jobId;
    private String jobName;
    private String provinceName;
    private int cityId;
    private String cityName;
    private String lowMoney;
    /** "" when there is no upper bound */
    private String upMoney;
    /** position type id */
    private String type;

    public String getId() {
        return id;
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

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLowMoney() {
        return lowMoney;
    }

    public String getUpMoney() {
        return upMoney;
    }

    public String getType() {
        return type;
    }
}
