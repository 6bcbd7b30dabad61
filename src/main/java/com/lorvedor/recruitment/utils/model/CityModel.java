/*
 * Holds a city's id, its name and its districts as AreaModel entries, the middle level of the
 * ProvinceModel, CityModel, AreaModel tree.
 */
package com.lorvedor.recruitment.utils.model;

import java.io.Serializable;
import java.util.List;

/**
 * A city of res/raw/region or res/raw/city.
 */
public class CityModel implements Serializable {
    private String id;
    private String name;
    private List<AreaModel> districts;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AreaModel> getDistricts() {
        return districts;
    }
}
