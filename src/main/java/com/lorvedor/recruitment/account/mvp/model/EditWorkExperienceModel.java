/*
 * Response type for a work-experience edit: the base result bean's result is an Object that wraps
 * one WorkExperienceModelItem in the field userWork.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.lorvedor.recruitment.mine.mvp.model.WorkExperienceModelItem;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

public class EditWorkExperienceModel extends BaseClassResultBean<EditWorkExperienceModel.Object>{

    public static class Object {
        private WorkExperienceModelItem userWork;

        public WorkExperienceModelItem getUserWork() {
            return userWork;
        }

        public void setUserWork(WorkExperienceModelItem userWork) {
            this.userWork = userWork;
        }
    }

}
