/*
 * Reads the new car's id from the car_id key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The car that the first step of a car registration created.
 */
public class CarAddAbout {
    /**
     * A String here, while Car and CarStep hold car_id as an int.
     */
    @JSONField(name = "car_id")
    private String mCarId;

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String mCarId) {
        this.mCarId = mCarId;
    }
}
