/*
 * Read-only id and name of one company; there are no setters, so the values arrive only through
 * deserialization.
 */
package com.lorvedor.recruitment.account.mvp.model;

import java.io.Serializable;

/**
 * One company of the bind-company search list.
 */
public class CompanyModelItem implements Serializable {
    private String companyId;
    private String companyName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
