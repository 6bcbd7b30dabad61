/*
 * Typed response for the personal data detail request; its result wraps one PersonalDataModelItem
 * under info, which PersonalDataDetailPresenter passes on.
 */
package com.lorvedor.recruitment.mine.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

public class PersonalDataDetailModel extends BaseClassResultBean<PersonalDataDetailModel.Object> {

    public static class Object {

        private PersonalDataModelItem info;

        public PersonalDataModelItem getInfo() {
            return info;
        }

        public void setInfo(PersonalDataModelItem info) {
            this.info = info;
        }
    }
}
