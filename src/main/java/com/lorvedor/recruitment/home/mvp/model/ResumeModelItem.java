/*
 * Holds one resume row as the recruiter lists show it: the job hunter's identity, the job they
 * want, their salary range, their tags and the review status. TalentPoolAdapter reads the avatar,
 * userName, userJobName, both salary bounds and tagList. userId and jobId identify the person and
 * the position behind the row.
 */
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

    public String getJobId() {
        return jobId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserJobName() {
        return userJobName;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getStatus() {
        return status;
    }
}
