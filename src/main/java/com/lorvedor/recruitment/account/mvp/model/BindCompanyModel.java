/*
 * Holds the company-list response. The base result bean carries the code and info, and its result
 * is an Object holding one page's CompanyModelItem list plus the nextpage string.
 */
package com.lorvedor.recruitment.account.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;

import java.util.List;

/**
 * 功能描述:绑定企业列表
 */
public class BindCompanyModel extends BaseClassResultBean<BindCompanyModel.Object>{

    public static class Object {
        private String nextpage;
        /**
         * This stays null unless it is set, because no default list is created here.
         */
        private List<CompanyModelItem>  list;

        public String getNextpage() {
            return nextpage;
        }

        public void setNextpage(String nextpage) {
            this.nextpage = nextpage;
        }

        public List<CompanyModelItem> getList() {
            return list;
        }

        public void setList(List<CompanyModelItem> list) {
            this.list = list;
        }
    }

}
