/*
 * Reads the new shared car's id from the car_id key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The shared car that the first step of a share created.
 */
public class CarAddAbout1 {
    /**
     * Text, the same shape as CarAddAbout; null when the key is missing.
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
