/*
 * Response type for a self-evaluation edit: the base result bean's result is an Object that wraps
 * one SelfEvaluationModelItem in the field selfAppraisal.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.lorvedor.recruitment.mine.mvp.model.SelfEvaluationModelItem;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

public class EditSelfEvaluationModel extends BaseClassResultBean<EditSelfEvaluationModel.Object>{

    public static class Object {
        private SelfEvaluationModelItem selfAppraisal;

        public SelfEvaluationModelItem getSelfAppraisal() {
            return selfAppraisal;
        }

        public void setSelfAppraisal(SelfEvaluationModelItem selfAppraisal) {
            this.selfAppraisal = selfAppraisal;
        }
    }

}
