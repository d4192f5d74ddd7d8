/*
 * Holds insurance pricing as a fastjson bean: four int fields bound to payload keys by @JSONField,
 * each read and replaced through a plain getter and setter, with no calculation linking the
 * per-unit and total amounts.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class InsuranceDetail {

    @JSONField(name = "per_protection_price")
    private int mPerProtectionPrice;
    @JSONField(name = "per_real_price")
    private int mPerRealPrice;
    /**
     * total_price and real_price are stored independently; nothing here checks one against the
     * other or against the per_ values.
     */
    @JSONField(name = "total_price")
    private int mTotalPrice;
    @JSONField(name = "real_price")
    private int mRealPrice;

    public int getPerProtectionPrice() {
        return mPerProtectionPrice;
    }

    public void setPerProtectionPrice(int perProtectionPrice) {
        mPerProtectionPrice = perProtectionPrice;
    }

    public int getPerRealPrice() {
        return mPerRealPrice;
    }

    public void setPerRealPrice(int perRealPrice) {
        mPerRealPrice = perRealPrice;
    }

    public int getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        mTotalPrice = totalPrice;
    }

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int realPrice) {
        mRealPrice = realPrice;
    }
}
