package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A car's detail page, as getCarDetail returns it.
 */
public class CarDetailInfo {
    @JSONField(name = "car_id")
    private int mCarId;

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }
}
