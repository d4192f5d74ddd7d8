/*
 * Holds the OwnCars key as a List of OwnerCar; a response without it gives null rather than an
 * empty list, so callers check before iterating.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OwnerCarInfo {
    @JSONField(name = "OwnCars")
    private List<OwnerCar> mOwnCars;

    public List<OwnerCar> getOwnCars() {
        return mOwnCars;
    }

    public void setOwnCars(List<OwnerCar> mOwnCars) {
        this.mOwnCars = mOwnCars;
    }
}
