/*
 * Response type for a job-intention edit: the result Object holds one JobIntentionModelItem in the
 * field objective, which is read and written through its getter and setter.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.lorvedor.recruitment.mine.mvp.model.JobIntentionModelItem;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

public class EditJobIntentionModel extends BaseClassResultBean<EditJobIntentionModel.Object>{

    public static class Object {
        private JobIntentionModelItem objective;

        public JobIntentionModelItem getObjective() {
            return objective;
        }

        public void setObjective(JobIntentionModelItem objective) {
            this.objective = objective;
        }
    }

}
