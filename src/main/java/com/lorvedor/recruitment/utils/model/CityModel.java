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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaModel> getDistricts() {
        return districts;
    }

    public void setDistricts(List<AreaModel> districts) {
        this.districts = districts;
    }
}
