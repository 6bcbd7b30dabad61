package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

/**
 * Result of adding or updating a job intention.
 */
public class IntentionDetailModel extends BaseClassResultBean<IntentionDetailModel.Object> {

    /**
     * The result payload. Inside IntentionDetailModel, Object means this nested type.
     */
    public static class Object {
    }
}
