/*
 * View callback signalled, without any payload, when submitting personal data succeeds.
 */
package com.lorvedor.recruitment.mine.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

public interface RecruitmentPersonalDataView extends BaseView {

    void submitPersonalDataSuccess();
}
