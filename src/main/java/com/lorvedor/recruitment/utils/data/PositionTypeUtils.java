/*
 * Loads position-type names and ids from two string-array resources into a lazily created shared
 * instance and maps an id to its name by position. The two lists are read separately, so the id at
 * index i names the entry at index i only while both arrays are kept in the same order.
 */
package com.lorvedor.recruitment.utils.data;

import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;

import java.util.ArrayList;
import java.util.List;

public class PositionTypeUtils {
    private static volatile PositionTypeUtils instance;

    private List<String> mPositionTypeNameList = new ArrayList<>();
    private List<String> mPositionTypeIdList = new ArrayList<>();

    public synchronized static PositionTypeUtils getInstance() {
        if (instance == null) {
            instance = new PositionTypeUtils();
        }
        return instance;
    }

    private PositionTypeUtils() {
        readNamesFromResources();
        readIdsFromResources();
    }

    public List<String> getmPositionTypeNameList() {
        return mPositionTypeNameList;
    }

    public void setmPositionTypeNameList(List<String> mPositionTypeNameList) {
        this.mPositionTypeNameList = mPositionTypeNameList;
    }

    public List<String> getmPositionTypeIdList() {
        return mPositionTypeIdList;
    }

    public void setmPositionTypeIdList(List<String> mPositionTypeIdList) {
        this.mPositionTypeIdList = mPositionTypeIdList;
    }

    private void readNamesFromResources() {
        String[] names = HRApplication.getContext().getResources().getStringArray(R.array.position_type);
        for (int i = 0; i < names.length; i++) {
            mPositionTypeNameList.add(names[i]);
        }
    }

    private void readIdsFromResources() {
        String[] ids = HRApplication.getContext().getResources().getStringArray(R.array.position_type_id);
        for (int i = 0; i < ids.length; i++) {
            mPositionTypeIdList.add(ids[i]);
        }
    }

    /**
     * Scans for the first matching id. An unknown id falls back to index 0 and returns the first
     * name. A null id throws NullPointerException because equals is called on it, and an empty
     * name list makes get(0) throw.
     */
    public String getPositionTypeById(String id) {
        int p = 0;
        for (int i = 0; i < mPositionTypeIdList.size(); i++) {
            if (id.equals(mPositionTypeIdList.get(i))) {
                p = i;
                break;
            }
        }
        return mPositionTypeNameList.get(p);
    }
}
