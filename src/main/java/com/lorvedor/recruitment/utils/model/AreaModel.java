/*
 * A mutable id and name pair. Unlike CityModel and ProvinceModel it has setters, so code can build
 * or change entries beyond what deserialization fills.
 */
package com.lorvedor.recruitment.utils.model;

import java.io.Serializable;

/**
 * A district (or, for the picker, a city) of res/raw/region.
 */
public class AreaModel implements Serializable {
    private String id;
    private String name;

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
}
