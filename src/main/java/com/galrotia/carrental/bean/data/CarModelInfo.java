/*
 * Wraps the maker list that the car_model key holds.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * The makes and their models.
 */
public class CarModelInfo {
    /**
     * Null when car_model is missing; each entry is one maker with its models.
     */
    @JSONField(name = "car_model")
    private List<CarModel> mCarModel;

    public List<CarModel> getCarModel() {
        return mCarModel;
    }

    public void setCarModel(List<CarModel> mCarModel) {
        this.mCarModel = mCarModel;
    }
}
