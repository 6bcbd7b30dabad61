/*
 * Callbacks for editing a job intention: one signals that the intention was submitted, the other
 * delivers the position type list as IndustryModel items.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

public interface EditJobIntentionView extends BaseView {

    void submitIntentionSuccess();

    void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list);
}
