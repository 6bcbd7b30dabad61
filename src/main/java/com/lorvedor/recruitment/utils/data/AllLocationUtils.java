/*
 * Loads a province/city JSON raw resource once per process into a singleton and turns it into
 * parallel lists for a two-level picker: province names, and for each province its city names and
 * matching city ids. getInstance creates the object on first call, and the constructor runs
 * readJson. readJson reads the resource, parses each array element into a ProvinceModel with Gson,
 * then calls buildPickerLists. Getters hand out the live lists, so a change one caller makes is
 * seen by every other user of the shared instance.
 */
package com.lorvedor.recruitment.utils.data;

import com.google.gson.Gson;
import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.utils.model.AreaModel;
import com.lorvedor.recruitment.utils.model.ProvinceModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AllLocationUtils {
    private static volatile AllLocationUtils instance;

    private List<ProvinceModel> mProvinceList = new ArrayList<>();
    private List<String> mPList = new ArrayList<>();
    private List<String> mCityList = new ArrayList<>();
    private List<List<String>> mPcList = new ArrayList<>();

    private List<AreaModel> mAreaList = new ArrayList<>();
    private List<List<AreaModel>> mAreaListList = new ArrayList<>();

    private List<List<String>> mPcIdList = new ArrayList<>();//获取城市Id

    private List<String> mCityIdList = new ArrayList<>();//获取城市Id

    public List<List<String>> getmPcIdList() {
        return mPcIdList;
    }

    public void setmPcIdList(List<List<String>> mPcIdList) {
        this.mPcIdList = mPcIdList;
    }

    public List<AreaModel> getmAreaList() {
        return mAreaList;
    }

    public void setmAreaList(List<AreaModel> mAreaList) {
        this.mAreaList = mAreaList;
    }

    public List<List<AreaModel>> getmAreaListList() {
        return mAreaListList;
    }

    public void setmAreaListList(List<List<AreaModel>> mAreaListList) {
        this.mAreaListList = mAreaListList;
    }

    public List<List<String>> getmPcList() {
        return mPcList;
    }

    public void setmPcList(List<List<String>> mPcList) {
        this.mPcList = mPcList;
    }

    public List<ProvinceModel> getmProvinceList() {
        return mProvinceList;
    }

    public List<String> getmPList() {
        return mPList;
    }

    public List<String> getmCityList() {
        return mCityList;
    }

    /**
     * Synchronized, so only one thread can run the constructor. Construction reads resources, so
     * HRApplication's context must already be available on the first call.
     */
    public synchronized static AllLocationUtils getInstance() {
        if (instance == null) {
            instance = new AllLocationUtils();
        }
        return instance;
    }

    private AllLocationUtils() {
        readJson();
    }

    private String readProvinceJson() {
        String json = "";
        // Returns an empty string when the resource cannot be opened or decoded, and the JSONArray
        // constructor then rejects that string.
        try (InputStream in = HRApplication.getContext().getResources().openRawResource(R.raw.city)) {
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    private void readJson() {
        //解析省市区 Json
        Gson gson = new Gson();
        JSONArray jsonArray = null;
        String provinceJson = readProvinceJson();
        try {
            // If parsing fails, jsonArray stays null, no provinces are added, and buildPickerLists leaves
            // every list empty.
            jsonArray = new JSONArray(provinceJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject gives each element as a JSONObject, which is turned back into text
                // so Gson can map it onto ProvinceModel.
                ProvinceModel provinceModel = gson.fromJson(jsonArray.optJSONObject(i).toString(), ProvinceModel.class);
                mProvinceList.add(provinceModel);
            }
        }
        buildPickerLists();
    }

    private void buildPickerLists() {
        //市列表
        for (int i = 0; i < mProvinceList.size(); i++) {
            // Index i in mPList, mPcList and mPcIdList refers to the same province, so a picker
            // selection (i, j) gives the name from mPcList.get(i).get(j) and the id from
            // mPcIdList.get(i).get(j).
            mPList.add(mProvinceList.get(i).getName());
            // Fresh lists are made for each province because each one is kept inside mPcList and
            // mPcIdList. After the loop, mCityList and mCityIdList point at the last province's
            // lists.
            mCityList = new ArrayList<>();
            mCityIdList = new ArrayList<>();
            for (int j = 0; j < mProvinceList.get(i).getCities().size(); j++) {
                mCityList.add(mProvinceList.get(i).getCities().get(j).getName());
                mCityIdList.add(mProvinceList.get(i).getCities().get(j).getId());

            }
            // add(i, …) with i equal to the current size appends, which keeps the outer lists
            // aligned with mPList.
            mPcList.add(i, mCityList);
            mPcIdList.add(i, mCityIdList);
        }
    }
}
