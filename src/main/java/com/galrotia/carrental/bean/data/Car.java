/*
 * Holds one listed car as fastjson reads it, with each field bound to the key named on it.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A car as the home page lists it; price_per_day is in cents, appraise may be null.
 */
public class Car {
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    /**
     * A value of 12500 stands for 125.00 a day; the int holds at most 2147483647 cents, or
     * 21474836.47 a day.
     */
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    /**
     * Text, unlike the float appraise of CarDetailInfo, so it must be checked for null and parsed
     * before it can be used as a score.
     */
    @JSONField(name = "appraise")
    private String mAppraise;
    /**
     * 0 when the key is missing.
     */
    @JSONField(name = "tips")
    private int mTips;

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public int getPricePerDay() {
        return mPricePerDay;
    }

    public void setPricePerDay(int mPricePerDay) {
        this.mPricePerDay = mPricePerDay;
    }

    public String getAppraise() {
        return mAppraise;
    }

    public void setAppraise(String mAppraise) {
        this.mAppraise = mAppraise;
    }

    public int getTips() {
        return mTips;
    }

    public void setTips(int mTips) {
        this.mTips = mTips;
    }
}
