/*
 * Response type for a project-experience edit: the base result bean's result is an Object that
 * wraps one ProjectExperienceModelItem in the field userProject.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.lorvedor.recruitment.mine.mvp.model.ProjectExperienceModelItem;
import com.youcheng.publiclibrary.base.BaseClassResultBean;

public class EditProjectExperienceModel extends BaseClassResultBean<EditProjectExperienceModel.Object>{

    public static class Object {
        private ProjectExperienceModelItem userProject;

        public ProjectExperienceModelItem getUserProject() {
            return userProject;
        }

        public void setUserProject(ProjectExperienceModelItem userProject) {
            this.userProject = userProject;
        }
    }

}
