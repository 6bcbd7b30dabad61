/*
 * View callback that receives the loaded personal data detail object, on top of what BaseView
 * declares.
 */
package com.lorvedor.recruitment.mine.mvp.view;

import com.lorvedor.recruitment.mine.mvp.model.PersonalDataDetailModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface PersonalDataDetailView extends BaseView{
    void getPersonalDataSuccess(PersonalDataDetailModel.Object result);
}
