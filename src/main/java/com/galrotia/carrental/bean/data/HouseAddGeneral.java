/*
 * Carries only the house_id key of a response as an int, which reads 0 when the key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class HouseAddGeneral {
    @JSONField(name = "house_id")
    private int mHouseId;


    public int getHouseId() {
        return mHouseId;
    }

    public void setHouseId(int mHouseId) {
        this.mHouseId = mHouseId;
    }
}
