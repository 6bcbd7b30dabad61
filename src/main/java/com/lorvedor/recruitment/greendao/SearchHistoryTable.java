package com.lorvedor.recruitment.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search term of the job hunter's local search history.
 */
@Entity
public class SearchHistoryTable {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String searchContent;

    @Generated
    public SearchHistoryTable(Long id, String userId, String searchContent) {
        this.id = id;
        this.userId = userId;
        this.searchContent = searchContent;
    }

    @Generated
    public SearchHistoryTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
