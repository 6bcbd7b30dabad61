/*
 * Carries the education levels that can be chosen: the nested Object wraps EducationModelItem
 * entries, each a String id with a display name, the same shape as WorkExperienceModel.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Education levels.
 */
public class EducationModel extends BaseClassResultBean<EducationModel.Object> {

    /**
     * The result payload. Inside EducationModel, Object means this nested type.
     */
    public static class Object {
        private List<EducationModelItem> list;

        public List<EducationModelItem> getList() {
            return list;
        }
    }

    /**
     * One education level.
     */
    public static class EducationModelItem implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
