/*
 * Holds one favourite or viewed car as fastjson maps it from JSON: view time, collect flag, car
 * id, cover picture, name, licence plate, tips, daily price and rating. These values are read and
 * written only through getters and setters.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserFavourite {

    /**
     * view_time_utc is declared apart from the other fields, which does not affect mapping. It is
     * an int, so a missing key reads 0.
     */
    @JSONField(name = "view_time_utc")
    private int mViewTimeUtc;

    public int getViewTimeUtc() {
        return mViewTimeUtc;
    }

    public void setViewTimeUtc(int mViewTimeUtc) {
        this.mViewTimeUtc = mViewTimeUtc;
    }

    /**
     * is_collect is an int rather than a boolean, so callers compare its value instead of testing
     * for true or false.
     */
    @JSONField(name = "is_collect")
    private int mIsCollect;
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    @JSONField(name = "tips")
    private int mTips;
    /**
     * price_per_day is an int and appraise a float, so the price holds whole numbers only while
     * the rating can carry a fraction.
     */
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    @JSONField(name = "appraise")
    private float mAppraise;

    public int getIsCollect() {
        return mIsCollect;
    }

    public void setIsCollect(int mIsCollect) {
        this.mIsCollect = mIsCollect;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String mLicensePlate) {
        this.mLicensePlate = mLicensePlate;
    }

    public int getTips() {
        return mTips;
    }

    public void setTips(int mTips) {
        this.mTips = mTips;
    }

    public int getPricePerDay() {
        return mPricePerDay;
    }

    public void setPricePerDay(int mPricePerDay) {
        this.mPricePerDay = mPricePerDay;
    }

    public float getAppraise() {
        return mAppraise;
    }

    public void setAppraise(float mAppraise) {
        this.mAppraise = mAppraise;
    }
}
