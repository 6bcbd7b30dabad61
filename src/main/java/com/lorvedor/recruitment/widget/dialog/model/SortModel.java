/*
 * An immutable id and display name pair. Both are fixed in the constructor, and null is passed
 * through unchanged.
 */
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

    public String getName() {
        return name;
    }
}
