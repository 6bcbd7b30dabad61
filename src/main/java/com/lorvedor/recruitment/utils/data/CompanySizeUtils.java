/*
 * Holds the company-size choices read from two string-array resources, names and ids, and converts
 * between a picker index, numeric lower and upper bounds, and display text. lowSizeByIndex and
 * upSizeByIndex give the bounds for picker positions 0 to 5. showCompanySize turns a pair of
 * bounds back into text, using resource strings for the open-ended lowest and highest bands. The
 * instance is created lazily and shared.
 */
package com.lorvedor.recruitment.utils.data;

import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;

import java.util.ArrayList;

public class CompanySizeUtils {
    private static volatile CompanySizeUtils instance;

    private ArrayList<String> mCompanySizeNameList = new ArrayList<>();
    private ArrayList<String> mCompanySizeIdList = new ArrayList<>();

    public static synchronized CompanySizeUtils getInstance() {
        if (instance == null) {
            instance = new CompanySizeUtils();
        }
        return instance;
    }

    /**
     * Names and ids come from separate arrays, so position i in one pairs with position i in the
     * other only while both resources list the bands in the same order.
     */
    private CompanySizeUtils() {
        readNamesFromResources();
        readIdsFromResources();
    }

    public ArrayList<String> getmCompanySizeNameList() {
        return mCompanySizeNameList;
    }

    public void setmCompanySizeNameList(ArrayList<String> mCompanySizeNameList) {
        this.mCompanySizeNameList = mCompanySizeNameList;
    }

    public ArrayList<String> getmCompanySizeIdList() {
        return mCompanySizeIdList;
    }

    public void setmCompanySizeIdList(ArrayList<String> mCompanySizeIdList) {
        this.mCompanySizeIdList = mCompanySizeIdList;
    }

    private void readNamesFromResources() {
        String[] names = HRApplication.getContext().getResources().getStringArray(R.array.company_size);
        for (int i = 0; i < names.length; i++) {
            mCompanySizeNameList.add(names[i]);
        }
    }

    private void readIdsFromResources() {
        String[] ids = HRApplication.getContext().getResources().getStringArray(R.array.company_size_id);
        for (int i = 0; i < ids.length; i++) {
            mCompanySizeIdList.add(ids[i]);
        }
    }

    /**
     * lowSize is tested first, so (1, -1) still gives the lowest-band string. Other pairs are
     * joined as text, so (100, 499) becomes "100-499人".
     */
    public String showCompanySize(int lowSize, int upSize) {
        if (lowSize == 1) {
            return HRApplication.getInstance().getResources().getString(R.string.twenty_people_down);
        } else if (upSize == -1) {
            return HRApplication.getInstance().getResources().getString(R.string.ten_thousand_people_up);
        } else
            return String.valueOf(lowSize) + "-" + String.valueOf(upSize) + "人";
    }

    /**
     * Index 0 gives "1", which showCompanySize treats as the lowest band. Any index outside 0–5
     * gives "0".
     */
    public String lowSizeByIndex(int index) {
        String lowSize;
        switch (index) {
            case 0:
                lowSize = "1";
                break;
            case 1:
                lowSize = "20";
                break;
            case 2:
                lowSize = "100";
                break;
            case 3:
                lowSize = "500";
                break;
            case 4:
                lowSize = "1000";
                break;
            case 5:
                lowSize = "10000";
                break;
            default:
                lowSize = "0";
                break;
        }
        return lowSize;
    }

    /**
     * Works with lowSizeByIndex, so index 2 gives the bounds 100 and 499. Index 5 gives "-1",
     * which showCompanySize reads as the open upper band, and out-of-range indexes give "0".
     */
    public String upSizeByIndex(int index) {
        String upSize;
        switch (index) {
            case 0:
                upSize = "20";
                break;
            case 1:
                upSize = "99";
                break;
            case 2:
                upSize = "499";
                break;
            case 3:
                upSize = "999";
                break;
            case 4:
                upSize = "9999";
                break;
            case 5:
                upSize = "-1";
                break;
            default:
                upSize = "0";
                break;
        }
        return upSize;
    }

}
