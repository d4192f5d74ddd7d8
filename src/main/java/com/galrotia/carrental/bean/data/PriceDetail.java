/*
 * Carries a rental price breakdown parsed by fastjson: per-day figures, totals, a coupon amount,
 * protection prices and a few flags. Every amount is an int, so no amount has a fractional part
 * and an absent key reads as 0. Nothing here computes one figure from another, so the totals agree
 * with each other only as far as the incoming data does.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class PriceDetail {

    /**
     * No method here multiplies days by a per-day price; each total arrives under its own key.
     */
    @JSONField(name = "days")
    private int mDays;
    @JSONField(name = "per_day_price")
    private int mPerDayPrice;
    @JSONField(name = "per_discount_price")
    private int mPerDiscountPrice;
    @JSONField(name = "per_tax_price")
    private int mPerTaxPrice;
    @JSONField(name = "per_real_price")
    private int mPerRealPrice;
    @JSONField(name = "total_price")
    private int mTotalPrice;
    @JSONField(name = "coupon_price")
    private int mCouponPrice;
    @JSONField(name = "real_price")
    private int mRealPrice;
    /**
     * Unlike the int flags below, this flag is a String, so any check on it compares text rather
     * than a number.
     */
    @JSONField(name = "is_protection")
    private String mIsProtection;
    @JSONField(name = "per_protection_price")
    private int mPerProtectionPrice;
    @JSONField(name = "total_protection_price")
    private int mTotalProtectionPrice;
    /**
     * The field is named ReturnCarFree but its key is "is_free_return_car". SearchDetail maps the
     * same key to a String, so the two classes read it with different types.
     */
    @JSONField(name = "is_free_return_car")
    private int mReturnCarFree;
    /**
     * This is the only field here without the m prefix, and its accessors getIsCheyouInsurance and
     * setIsCheyouInsurance follow the field name directly.
     */
    @JSONField(name = "is_cheyou_insurance")
    private int isCheyouInsurance;

    public int getIsCheyouInsurance() {
        return isCheyouInsurance;
    }

    public void setIsCheyouInsurance(int isCheyouInsurance) {
        this.isCheyouInsurance = isCheyouInsurance;
    }

    /**
     * The accessors for the total protection price and free-return fields keep the m prefix, as in
     * getmTotalProtectionPrice. The rest of the class drops it, as in getDays.
     */
    public int getmTotalProtectionPrice() {
        return mTotalProtectionPrice;
    }

    public void setmTotalProtectionPrice(int mTotalProtectionPrice) {
        this.mTotalProtectionPrice = mTotalProtectionPrice;
    }

    public int getmReturnCarFree() {
        return mReturnCarFree;
    }

    public void setmReturnCarFree(int mReturnCarFree) {
        this.mReturnCarFree = mReturnCarFree;
    }

    public int getDays() {
        return mDays;
    }

    public void setDays(int mDays) {
        this.mDays = mDays;
    }

    public int getPerDayPrice() {
        return mPerDayPrice;
    }

    public void setPerDayPrice(int mPerDayPrice) {
        this.mPerDayPrice = mPerDayPrice;
    }

    public int getPerDiscountPrice() {
        return mPerDiscountPrice;
    }

    public void setPerDiscountPrice(int mPerDiscountPrice) {
        this.mPerDiscountPrice = mPerDiscountPrice;
    }

    public int getPerTaxPrice() {
        return mPerTaxPrice;
    }

    public void setPerTaxPrice(int mPerTaxPrice) {
        this.mPerTaxPrice = mPerTaxPrice;
    }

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

    public int getCouponPrice() {
        return mCouponPrice;
    }

    public void setCouponPrice(int mCouponPrice) {
        this.mCouponPrice = mCouponPrice;
    }

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int mRealPrice) {
        this.mRealPrice = mRealPrice;
    }

    public String getIsProtection() {
        return mIsProtection;
    }

    public void setIsProtection(String mIsProtection) {
        this.mIsProtection = mIsProtection;
    }
}
