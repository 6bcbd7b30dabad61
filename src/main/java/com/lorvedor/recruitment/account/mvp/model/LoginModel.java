/*
 * Binds BaseClassResultBean to a payload holding one UserInfo, so a parsed login response exposes
 * the user through getUser.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

/**
 * Login (and every call that returns the user): result.user is the account to store.
 */
public class LoginModel extends BaseClassResultBean<LoginModel.Object> {

    /**
     * The result payload. Inside LoginModel, Object means this nested type.
     */
    public static class Object {
        /**
         * There is no setter; it stays null when the response carries no user.
         */
        private UserInfo user;

        public UserInfo getUser() {
            return user;
        }
    }
}
