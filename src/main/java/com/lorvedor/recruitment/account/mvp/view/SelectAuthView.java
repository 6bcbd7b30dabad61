/*
 * Single callback telling the identity screen that the server accepted the switch.
 */
package com.lorvedor.recruitment.account.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Identity choice: the switch to an identity the user already has.
 */
public interface SelectAuthView extends BaseView {
    void changeIdentitySuccess();
}
