/*
 * Wraps the tag names offered for job search: the nested Object holds them as a plain list of
 * strings with no ids, so a tag is identified only by its text.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.util.List;

/**
 * Search tags offered to the job hunter.
 */
public class LabelsListModel extends BaseClassResultBean<LabelsListModel.Object> {

    /**
     * The result payload. Inside LabelsListModel, Object means this nested type.
     */
    public static class Object {
        private List<String> nameList;

        public List<String> getNameList() {
            return nameList;
        }
    }
}
