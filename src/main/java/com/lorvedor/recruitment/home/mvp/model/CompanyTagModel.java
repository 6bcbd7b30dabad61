/*
 * Carries the highlight tags a position can be given: the nested Object wraps a list of
 * CompanyTagModelItem, and each item is a String id with a display name.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Position highlight tags offered when releasing a position.
 */
public class CompanyTagModel extends BaseClassResultBean<CompanyTagModel.Object> {

    /**
     * The result payload. Inside CompanyTagModel, Object means this nested type.
     */
    public static class Object {
        private List<CompanyTagModelItem> list;

        public List<CompanyTagModelItem> getList() {
            return list;
        }
    }

    /**
     * One highlight tag.
     */
    public static class CompanyTagModelItem implements Serializable {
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
