/*
 * Prepares year and month columns for picking the start and end of a work period, from 1970 up to
 * the current year and month. The constructor records the current year and month, then builds the
 * start years, the start months per year, the end years plus a "至今" entry, and the end months per
 * year. Each month builder walks its year list, so the years must be built first. Index i of a
 * month list matches index i of its year list, and the index helpers map a stored year or month
 * back to a picker position.
 */
package com.lorvedor.recruitment.utils.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkTimeUtils {
    private static volatile WorkTimeUtils instance;
    private int mYear;
    private int mMonth;

    public WorkTimeUtils() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12. The current month limits the
        // current year's month list.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        buildStartYearList();
        buildStartMonthList();
        buildEndYearList();
        buildEndMonthList();
    }


    /**
     * Field initializers run before the constructor body, so these lists exist by the time the
     * builders fill them.
     */
    private List<String> startYearList = new ArrayList<>();
    private List<List<String>> startMonthList = new ArrayList<>();
    private List<String> endYearList = new ArrayList<>();
    private List<List<String>> endMonthList = new ArrayList<>();


    public List<String> getStartYearList() {
        return startYearList;
    }

    public void setStartYearList(List<String> startYearList) {
        this.startYearList = startYearList;
    }

    public List<List<String>> getStartMonthList() {
        return startMonthList;
    }

    public void setStartMonthList(List<List<String>> startMonthList) {
        this.startMonthList = startMonthList;
    }

    public List<String> getEndYearList() {
        return endYearList;
    }

    public void setEndYearList(List<String> endYearList) {
        this.endYearList = endYearList;
    }

    public List<List<String>> getEndMonthList() {
        return endMonthList;
    }

    public void setEndMonthList(List<List<String>> endMonthList) {
        this.endMonthList = endMonthList;
    }

    /**
     * The date is captured once, so the shared instance keeps the year and month from when it was
     * first built.
     */
    public synchronized static WorkTimeUtils getInstance() {
        if (instance == null) {
            instance = new WorkTimeUtils();
        }
        return instance;
    }

    /**
     * Appends 1970 through mYear, which is mYear − 1969 entries. The constructor calls it once,
     * and each further call appends another run.
     */
    public List<String> buildStartYearList() {
        for (int i = 1970; i <= mYear; i++) {
            startYearList.add(String.valueOf(i));
        }
        return startYearList;
    }

    public List<List<String>> buildStartMonthList() {
        List<String> monthList;
        for (int i = 0; i < startYearList.size(); i++) {
            monthList = new ArrayList<>();
            // Only the current year is cut short. With mMonth 3 its list is "01", "02", "03",
            // while every earlier year gets all twelve months.
            if (startYearList.get(i).equals(String.valueOf(mYear))) {
                for (int k = 1; k <= mMonth; k++) {
                    // Months are padded to two digits so they match the strings the index lookups
                    // build.
                    if (k < 10) {
                        monthList.add("0" + String.valueOf(k));
                    } else {
                        monthList.add(String.valueOf(k));
                    }
                }
            } else {
                for (int k = 1; k < 13; k++) {
                    if (k < 10) {
                        monthList.add("0" + String.valueOf(k));
                    } else {
                        monthList.add(String.valueOf(k));
                    }
                }
            }
            startMonthList.add(i, monthList);
        }
        return startMonthList;
    }

    public List<String> buildEndYearList() {
        for (int i = 1970; i <= mYear; i++) {
            endYearList.add(String.valueOf(i));
        }
        // "至今" comes last, so it sits at index endYearList.size() − 1.
        endYearList.add("至今");
        return endYearList;
    }

    public List<List<String>> buildEndMonthList() {
        List<String> monthList;
        List<String> nowMonthList = new ArrayList<>();
        for (int i = 0; i < endYearList.size(); i++) {
            monthList = new ArrayList<>();
            // "至今" never equals a year number, so it first gets twelve months here and is replaced
            // below.
            if (endYearList.get(i).equals(String.valueOf(mYear))) {
                for (int k = 1; k <= mMonth; k++) {
                    if (k < 10) {
                        monthList.add("0" + String.valueOf(k));
                    } else {
                        monthList.add(String.valueOf(k));
                    }
                }
            } else {
                for (int k = 1; k < 13; k++) {
                    if (k < 10) {
                        monthList.add("0" + String.valueOf(k));
                    } else {
                        monthList.add(String.valueOf(k));
                    }
                }
            }
            endMonthList.add(i, monthList);
        }

        // Picking "至今" leaves no month column, because its entry becomes the empty nowMonthList.
        endMonthList.set((endYearList.size() - 1), nowMonthList);
        return endMonthList;
    }

    /**
     * Returns the position of year s, so "1972" gives 2. An unknown year gives 0.
     */
    public int getStartYearIndex(String s) {
        int p = 0;
        for (int i = 0; i < startYearList.size(); i++) {
            if (startYearList.get(i).equals(s)) {
                p = i;
                break;
            }
        }
        return p;
    }

    /**
     * Pads s to two digits (7 becomes "07") and looks it up in the first start year's month list,
     * which holds all twelve months unless that year is the current one, so 7 gives 6. No match
     * gives 0.
     */
    public int getStartMonthIndex(int s) {
        int p = 0;
        String month;
        if (s < 10) {
            month = "0" + String.valueOf(s);
        } else {
            month = String.valueOf(s);
        }
        for (int i = 0; i < startMonthList.get(1).size(); i++) {
            if (startMonthList.get(0).get(i).equals(month)) {
                p = i;
                break;
            }
        }
        return p;
    }

    /**
     * Works like getStartYearIndex, but "至今" is also found here, at the last index.
     */
    public int getEndYearIndex(String s) {
        int p = 0;
        for (int i = 0; i < endYearList.size(); i++) {
            if (endYearList.get(i).equals(s)) {
                p = i;
                break;
            }
        }
        return p;
    }

    /**
     * Pads s like getStartMonthIndex and searches the second end year's month list, so 12 becomes
     * "12" and gives 11. No match gives 0.
     */
    public int getEndMonthIndex(int s) {
        int p = 0;
        String month;
        if (s < 10) {
            month = "0" + String.valueOf(s);
        } else {
            month = String.valueOf(s);
        }
        for (int i = 0; i < endMonthList.get(1).size(); i++) {
            if (endMonthList.get(1).get(i).equals(month)) {
                p = i;
                break;
            }
        }
        return p;
    }
}
