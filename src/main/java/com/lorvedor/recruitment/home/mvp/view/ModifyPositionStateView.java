/*
 * Callbacks after a position's state changes, carrying the new int status, or after the position
 * is deleted.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

public interface ModifyPositionStateView extends BaseView {

    void modifyPositionStateSuccess(int status);

    void deletePositionSuccess();
}
