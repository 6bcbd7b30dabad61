/*
 * Callbacks for the phone-number change: verification code sent or failed, then the number change
 * succeeded.
 */
package com.lorvedor.recruitment.common.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Modify phone number: verification code request and the change itself.
 */
public interface ModifyPhoneNumberView extends BaseView {
    void getVerifySuccess();

    void getVerifyFailure();

    void modifyPhoneNumberSuccess();
}
