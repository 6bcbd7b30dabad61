package com.lorvedor.recruitment.widget.dialog.model;

/**
 * One choice of the sort dialog.
 */
public class SortModel {
    private String id;
    private String name;

    public SortModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
