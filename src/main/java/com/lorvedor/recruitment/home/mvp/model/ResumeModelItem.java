package com.lorvedor.recruitment.home.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One resume in the recruiter lists.
 */
public class ResumeModelItem implements Serializable {
    private String userId;
    private String jobId;
    private String avatar;
    private String userName;
    private String userJobName;
    private String minSalary;
    /** "" when there is no upper bound */
    private String maxSalary;
    private List<String> tagList;
    /** -1 unqualified, 0 pending, 1 qualified */
    private int status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserJobName() {
        return userJobName;
    }

    public void setUserJobName(String userJobName) {
        this.userJobName = userJobName;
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

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
