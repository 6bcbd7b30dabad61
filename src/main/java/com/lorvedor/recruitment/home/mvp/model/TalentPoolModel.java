/*
 * Carries one page of talent pool results as ResumeModelItem rows, the same row type resume
 * management uses, so TalentPoolAdapter can show either, together with the next page number.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.util.List;

/**
 * One page of the talent pool.
 */
public class TalentPoolModel extends BaseClassResultBean<TalentPoolModel.Object> {

    /**
     * The result payload. Inside TalentPoolModel, Object means this nested type.
     */
    public static class Object {
        /** next page number, "" after the last page */
        private String nextpage;
        private List<ResumeModelItem> list;

        public String getNextpage() {
            return nextpage;
        }

        public List<ResumeModelItem> getList() {
            return list;
        }
    }
}
