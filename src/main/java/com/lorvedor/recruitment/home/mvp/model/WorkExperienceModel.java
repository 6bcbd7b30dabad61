/*
 * Lists the work experience ranges that can be chosen: the nested Object wraps
 * WorkExperienceModelItem entries, each a String id with a display name.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Work experience ranges.
 */
public class WorkExperienceModel extends BaseClassResultBean<WorkExperienceModel.Object> {

    /**
     * The result payload. Inside WorkExperienceModel, Object means this nested type.
     */
    public static class Object {
        private List<WorkExperienceModelItem> list;

        public List<WorkExperienceModelItem> getList() {
            return list;
        }
    }

    /**
     * One work experience range.
     */
    public static class WorkExperienceModelItem implements Serializable {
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
