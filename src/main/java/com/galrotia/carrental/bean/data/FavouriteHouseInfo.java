/*
 * Holds a house's favourite state as fastjson reads it, with the id as text and the flag as an
 * int, each bound through the key on its field.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class FavouriteHouseInfo {
    public int getmIsCollect() {
        return mIsCollect;
    }

    public void setmIsCollect(int mIsCollect) {
        this.mIsCollect = mIsCollect;
    }
    /**
     * This house_id is mapped as a String, while House and HouseDetailInfo hold house_id as an
     * int.
     */
    @JSONField(name = "house_id")
    private String mHouseId;

    /**
     * Null when the answer has no house_id.
     */
    public String getmHouseId() {
        return mHouseId;
    }

    public void setmHouseId(String mHouseId) {
        this.mHouseId = mHouseId;
    }

    /**
     * This is an int here, while HousedetailBean holds is_collect as a String. A missing key reads
     * as 0.
     */
    @JSONField(name = "is_collect")
    private int mIsCollect;
}
