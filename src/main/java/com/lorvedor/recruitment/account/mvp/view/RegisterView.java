/*
 * RegisterFragment implements it: getVerifySuccess starts the code countdown, and registerSuccess
 * opens the password page.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Register tab: verification code request and registration.
 */
public interface RegisterView extends BaseView {
    void getVerifySuccess();

    void getVerifyFailure();

    void registerSuccess();
}
