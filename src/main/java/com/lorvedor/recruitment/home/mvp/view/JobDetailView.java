package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.home.mvp.model.JobDetailModel;
import com.youcheng.publiclibrary.base.BaseView;

/**
 * Job detail callbacks: the loaded detail, résumé delivery with an int status, and collecting the
 * job.
 */
public interface JobDetailView extends BaseView {


    void getJobDetailSuccess(JobDetailModel.Object object);

    void getDeliverResume(int status);

    void getJobCollectSuccess();
}
