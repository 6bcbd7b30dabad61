/*
 * Wraps the upload response: the base result bean carries the nested Object, and getUrl returns
 * its url, which has no setter here.
 */
package com.lorvedor.recruitment.common.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

/**
 * Upload result: the address of the stored file.
 */
public class UploadImageModel extends BaseClassResultBean<UploadImageModel.Object> {

    /**
     * The result payload. Inside UploadImageModel, Object means this nested type.
     */
    public static class Object {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
