/*
 * Response type for an education-experience edit: the base result bean's result is an Object
 * holding one EducationExperienceModelItem in the field experience, which stays null until it is
 * set.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.lorvedor.recruitment.mine.mvp.model.EducationExperienceModelItem;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

public class EditEducationExperienceModel extends BaseClassResultBean<EditEducationExperienceModel.Object>{

    public static class Object {
        private EducationExperienceModelItem experience;


        public EducationExperienceModelItem getExperience() {
            return experience;
        }

        public void setExperience(EducationExperienceModelItem experience) {
            this.experience = experience;
        }
    }

}
