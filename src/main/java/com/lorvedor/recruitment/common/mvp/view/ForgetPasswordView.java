/*
 * Callbacks for the forget-password screen: verification code sent or failed, and password reset
 * succeeded.
 */
package com.lorvedor.recruitment.common.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Forget password: verification code request and the password reset.
 */
public interface ForgetPasswordView extends BaseView {
    void getVerifySuccess();

    void getVerifyFailure();

    void modifyPasswordSuccess();
}
