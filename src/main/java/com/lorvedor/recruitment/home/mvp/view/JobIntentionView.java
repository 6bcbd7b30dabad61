/*
 * Job intention list contract: it delivers an IntentionModel.Object and signals that an intention
 * was deleted, beside BaseView.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.IntentionModel;
import com.youcheng.publiclibrary.base.BaseView;

public interface JobIntentionView extends BaseView {

    void getJobIntentionListSuccess(IntentionModel.Object object);

    void deleteIntentionSuccess();
}
