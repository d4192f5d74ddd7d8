/*
 * Reads the car id that a step's answer returns.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The answer of a car registration or share step.
 */
public class CarAddGeneral {
    /**
     * Kept as text; null when the answer has no car_id.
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
