/*
 * Wraps one OwnerCarDetail under the carDetails key: for {"carDetails":{"car_id":12}},
 * getCarDetails().getCarId() returns 12, and a missing key leaves it null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarDetailInfo {

    @JSONField(name = "carDetails")
    private OwnerCarDetail mCarDetails;
    public OwnerCarDetail getCarDetails() {
        return mCarDetails;
    }

    public void setCarDetails(OwnerCarDetail mCarDetails) {
        this.mCarDetails = mCarDetails;
    }
}
