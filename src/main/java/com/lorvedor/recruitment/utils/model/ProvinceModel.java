/*
 * Top level of the region tree: a province name with its CityModel list. Provinces carry no id,
 * unlike cities and districts.
 */
package com.lorvedor.recruitment.utils.model;

import java.io.Serializable;
import java.util.List;

/**
 * A province of res/raw/region or res/raw/city.
 */
public class ProvinceModel implements Serializable {
    private String name;
    private List<CityModel> cities;

    public String getName() {
        return name;
    }

    public List<CityModel> getCities() {
        return cities;
    }
}
