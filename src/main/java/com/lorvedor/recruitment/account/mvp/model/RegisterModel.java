/*
 * Binds BaseClassResultBean to a payload with the new account's user id and token; both are
 * read-only and filled when the response is parsed.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

/**
 * Registration result: the new user id and its token.
 */
public class RegisterModel extends BaseClassResultBean<RegisterModel.Object> {

    /**
     * The result payload. Inside RegisterModel, Object means this nested type.
     */
    public static class Object {
        private String userId;
        private String token;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }
    }
}
