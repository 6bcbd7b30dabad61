/*
 * Holds the id and appraisal text of a resume's self-evaluation. It has no setters, so its values
 * come only from deserialization.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import java.io.Serializable;

/**
 * The self evaluation of the resume.
 */
public class SelfEvaluationModelItem implements Serializable {
    private String id;
    private String selfAppraisal;

    public String getId() {
        return id;
    }

    public String getSelfAppraisal() {
        return selfAppraisal;
    }
}
