/*
 * Holds one job intention from the job hunter's own intention list: the industry and job it
 * targets, the city and the salary range, all read-only. Its ids are ints, while
 * JobIntentionModelItem in the resume keeps most of the same ids as Strings, so values have to be
 * converted before they move between the two classes.
 */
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

    public int getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public int getJobId() {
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

    public int getType() {
        return type;
    }
}
