/*
 * Builds, once per process, the lists behind a two-level region picker from a JSON raw resource.
 * getInstance creates the singleton on first use. The constructor reads the resource as UTF-8 text
 * and maps each array element to a ProvinceModel with Gson. buildPickerLists then fills the outer
 * lists, and each entry of mPcList.get(i) is the display name of the AreaModel at the same
 * position in mAreaListList.get(i), which carries the id. Getters return the shared lists
 * themselves.
 */
package com.lorvedor.recruitment.utils.data;

import com.google.gson.Gson;
import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.utils.model.AreaModel;
import com.lorvedor.recruitment.utils.model.CityModel;
import com.lorvedor.recruitment.utils.model.ProvinceModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Singleton that reads the region resource into a province list and, per province, a second
 * column (its cities, or its districts when it has one or two cities) with matching AreaModel
 * ids, for a two-level picker.
 */
public class LocationUtils {
    private static volatile LocationUtils instance;

    private List<ProvinceModel> mProvinceList = new ArrayList<>();
    private List<String> mPList = new ArrayList<>();
    private List<String> mCityList = new ArrayList<>();
    private List<List<String>> mPcList = new ArrayList<>();

    private List<AreaModel> mAreaList = new ArrayList<>();
    private List<List<AreaModel>> mAreaListList = new ArrayList<>();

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
     * Creation is synchronized and lazy. The first call reads resources, so HRApplication's
     * context must already be available.
     */
    public synchronized static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    private LocationUtils() {
        readJson();
    }

    private String readProvinceJson() {
        String json = "";
        // Any failure leaves json as "", which the JSONArray constructor in readJson then rejects.
        try (InputStream in = HRApplication.getContext().getResources().openRawResource(R.raw.region)) {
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
            // If parsing fails, jsonArray stays null, no provinces are read, and every picker list
            // stays empty.
            jsonArray = new JSONArray(provinceJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject gives the element as a JSONObject, which is turned back into text
                // for Gson.
                ProvinceModel provinceModel = gson.fromJson(jsonArray.optJSONObject(i).toString(), ProvinceModel.class);
                mProvinceList.add(provinceModel);
            }
        }
        buildPickerLists();
    }

    private void buildPickerLists() {
        //三级列表
        for (int i = 0; i < mProvinceList.size(); i++) {
            // Index i of mPList, mPcList and mAreaListList describes the same province, because
            // the two outer lists receive their entry at index i at the end of each pass.
            mPList.add(mProvinceList.get(i).getName());
            // Fresh lists are made for each province because each is kept in the outer lists.
            // Afterwards, mCityList and mAreaList refer to the last province's lists.
            mCityList = new ArrayList<>();
            mAreaList = new ArrayList<>();//区列表
            // A province with no cities gets empty lists in mPcList and mAreaListList.
            if (mProvinceList.get(i).getCities().size() > 0) {
                for (int j = 0; j < mProvinceList.get(i).getCities().size(); j++) {
                    List<CityModel> cities = mProvinceList.get(i).getCities();
                    // With one city the j loop runs once (j = 0), so that city's districts are
                    // listed directly in place of the city.
                    if (cities.size() == 1) {//市辖区的，只显示区列表
                        for (int k = 0; k < cities.get(0).getDistricts().size(); k++) {
                            AreaModel areaModel = cities.get(0).getDistricts().get(k);
                            mCityList.add(areaModel.getName());
                            mAreaList.add(areaModel);
                        }
                    } else if (cities.size() == 2) {//只显示区列表
                        // With two cities, j takes 0 and 1, so both cities' districts are joined
                        // into one list. Two cities with 3 and 4 districts give 7 entries.
                        CityModel cityModel = cities.get(j);
                        for (int k = 0; k < cityModel.getDistricts().size(); k++) {
                            AreaModel areaModel = cityModel.getDistricts().get(k);
                            mCityList.add(areaModel.getName());
                            mAreaList.add(areaModel);
                        }
                    } else {
                        //非市辖区的，同时显示市列表和区列表
                        AreaModel areaModel = new AreaModel();
                        // Each city is wrapped as an AreaModel so the second column always holds
                        // AreaModel entries, whether they come from city or district level.
                        areaModel.setId(cities.get(j).getId());
                        areaModel.setName(cities.get(j).getName());
                        mAreaList.add(areaModel);
                        mCityList.add(cities.get(j).getName());
                    }
                }
            }
            //市_区列表
            mAreaListList.add(i, mAreaList);
            //城市列表
            mPcList.add(i, mCityList);
        }
    }
}
