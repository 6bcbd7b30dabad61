/*
 * Single callback the modify-password screen implements when the new password is stored.
 */
package com.lorvedor.recruitment.common.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Modify password: the new password was stored.
 */
public interface ModifyPasswordView extends BaseView {
    void modifyPasswordSuccess();
}
