/*
 * Reads a car's id and its favourite flag, both as ints.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A car's favourite state.
 */
public class FavouriteInfo {
    @JSONField(name = "car_id")
    private int mCarId;
    /**
     * 0 when is_collect is missing; FavouriteHouseInfo holds the same key the same way.
     */
    @JSONField(name = "is_collect")
    private int mIsCollect;

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getIsCollect() {
        return mIsCollect;
    }

    public void setIsCollect(int mIsCollect) {
        this.mIsCollect = mIsCollect;
    }
}
