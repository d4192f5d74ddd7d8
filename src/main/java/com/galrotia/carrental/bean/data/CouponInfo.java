/*
 * Reads the single coupon_amount value of the answer.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A discount offer of the home page, in cents.
 */
public class CouponInfo {
    /**
     * A value of 500 stands for 5.00; 0 when the key is missing.
     */
    @JSONField(name = "coupon_amount")
    private int mCouponAmount;

    public int getCouponAmount() {
        return mCouponAmount;
    }

    public void setCouponAmount(int mCouponAmount) {
        this.mCouponAmount = mCouponAmount;
    }
}
