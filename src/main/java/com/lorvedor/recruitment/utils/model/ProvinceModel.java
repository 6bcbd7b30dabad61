package com.lorvedor.recruitment.utils.model;

import java.io.Serializable;
import java.util.List;

/**
 * A province of res/raw/region or res/raw/city.
 */
public class ProvinceModel implements Serializable {
    private String id;
    private String name;
    private List<CityModel> cities;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCities() {
        return cities;
    }

    public void setCities(List<CityModel> cities) {
        this.cities = cities;
    }
}
