/*
 * Single callback telling the screen that the new password was accepted.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * First login password after registration.
 */
public interface SetLoginPasswordView extends BaseView {
    void setLoginPasswordSuccess();
}
