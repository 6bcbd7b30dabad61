/*
 * Holds work-state names and ids read from two string-array resources in a lazily created shared
 * instance and maps an id to its name by shared position. Getters return the live lists and
 * setters replace them outright, so getWorkStateNameById uses whatever lists were set last.
 */
package com.lorvedor.recruitment.utils.data;

import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;

import java.util.ArrayList;

public class WorkStateUtils {
    private static volatile WorkStateUtils instance;

    private ArrayList<String> mWorkStateNameList = new ArrayList<>();
    private ArrayList<String> mWorkStateIdList = new ArrayList<>();

    private WorkStateUtils() {
        readNamesFromResources();
        readIdsFromResources();
    }

    private void readNamesFromResources() {
        String[] names = HRApplication.getContext().getResources().getStringArray(R.array.work_state);
        for (int i = 0; i < names.length; i++) {
            mWorkStateNameList.add(names[i]);
        }
    }

    private void readIdsFromResources() {
        String[] ids = HRApplication.getContext().getResources().getStringArray(R.array.work_state_id);
        for (int i = 0; i < ids.length; i++) {
            mWorkStateIdList.add(ids[i]);
        }
    }

    public ArrayList<String> getmWorkStateNameList() {
        return mWorkStateNameList;
    }

    public void setmWorkStateNameList(ArrayList<String> mWorkStateNameList) {
        this.mWorkStateNameList = mWorkStateNameList;
    }

    public ArrayList<String> getmWorkStateIdList() {
        return mWorkStateIdList;
    }

    public void setmWorkStateIdList(ArrayList<String> mWorkStateIdList) {
        this.mWorkStateIdList = mWorkStateIdList;
    }

    public synchronized static WorkStateUtils getInstance() {
        if (instance == null) {
            instance = new WorkStateUtils();
        }
        return instance;
    }

    /**
     * equals is called on the stored id, so a null id matches nothing instead of throwing. Both
     * null and unknown ids fall back to index 0, the first name.
     */
    public String getWorkStateNameById(String id) {
        int p = 0;
        for (int i = 0; i < mWorkStateIdList.size(); i++) {
            if (mWorkStateIdList.get(i).equals(id)) {
                p = i;
                break;
            }
        }
        return mWorkStateNameList.get(p);
    }


}
