/*
 * Callbacks the login presenter sends to the login tab when a request ends; the screen picks its
 * next page from them.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Login tab: verification code request and the two login outcomes (an identity is set, or it
 * still has to be chosen).
 */
public interface LoginView extends BaseView {
    void getVerifySuccess();

    void getVerifyFailure();

    void loginSuccess();

    void selectAuth();
}
