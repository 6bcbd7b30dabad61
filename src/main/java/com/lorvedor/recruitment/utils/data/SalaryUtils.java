/*
 * Builds fixed salary choices for a minimum and a maximum picker in the constructor, without
 * reading any resources.
 */
package com.lorvedor.recruitment.utils.data;

import java.util.ArrayList;
import java.util.List;

public class SalaryUtils {
    private static volatile SalaryUtils instance;
    private List<String> mMinSalaryList = new ArrayList<>();
    private List<String> mMaxSalaryList = new ArrayList<>();

    public synchronized static SalaryUtils getInstance() {
        if (instance == null) {
            instance = new SalaryUtils();
        }
        return instance;
    }

    /**
     * The constructor is public, so besides the shared instance from getInstance, callers can
     * create separate instances, each with its own lists.
     */
    public SalaryUtils() {
        buildMinSalaryList();
        buildMaxSalaryList();
    }

    /**
     * There are 51 entries: "1k以下", then 48 entries from "3k" to "50k", then "50k以上" and "薪资面议".
     */
    private void buildMinSalaryList() {
        mMinSalaryList.add("1k以下");
        for (int i = 3; i < 51; i++) {
            mMinSalaryList.add(String.valueOf(i) + "k");
        }
        mMinSalaryList.add("50k以上");
        mMinSalaryList.add("薪资面议");
    }

    public List<String> getmMinSalaryList() {
        return mMinSalaryList;
    }

    /**
     * Holds 48 entries, "3k" to "50k". Max index m holds the same value as min index m + 1, so max
     * 0 and min 1 are both "3k".
     */
    private void buildMaxSalaryList() {
        for (int i = 3; i < 51; i++) {
            mMaxSalaryList.add(String.valueOf(i) + "k");
        }
    }

    public List<String> getmMaxSalaryList() {
        return mMaxSalaryList;
    }
}
