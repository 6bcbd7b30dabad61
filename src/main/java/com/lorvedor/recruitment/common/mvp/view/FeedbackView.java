/*
 * Callback the feedback screen implements once the submit request succeeds.
 */
package com.lorvedor.recruitment.common.mvp.view;

import com.youcheng.publiclibrary.base.BaseView;

/**
 * Feedback screen: the text was stored.
 */
public interface FeedbackView extends BaseView {
    void submitSuccess();
}
