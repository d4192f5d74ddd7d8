/*
 * Carries four int price figures that fastjson reads from snake_case JSON keys, exposed through
 * plain accessors. None of the figures is recomputed or checked against another.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderInsuranceAdd {
    @JSONField(name = "total_price")
    private int mTotalPrice;
    @JSONField(name = "real_price")
    private int mRealPrice;
    /**
     * The per-unit prices are held apart from total_price and real_price. This class does not
     * derive either total from them, so they are not guaranteed to add up.
     */
    @JSONField(name = "per_real_price")
    private int mPerRealPrice;
    @JSONField(name = "per_protection_price")
    private int mPerProtectionPrice;

    public int getPerProtectionPrice() {
        return mPerProtectionPrice;
    }

    public void setPerProtectionPrice(int mPerProtectionPrice) {
        this.mPerProtectionPrice = mPerProtectionPrice;
    }

    public int getPerRealPrice() {
        return mPerRealPrice;
    }

    public void setPerRealPrice(int mPerRealPrice) {
        this.mPerRealPrice = mPerRealPrice;
    }

    public int getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(int mTotalPrice) {
        this.mTotalPrice = mTotalPrice;
    }

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int mRealPrice) {
        this.mRealPrice = mRealPrice;
    }
}
