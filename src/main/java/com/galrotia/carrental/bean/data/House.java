/*
 * Holds a house summary parsed from JSON: id, name, cover photo link, daily price and two int
 * counts. Each field is bound to a snake_case key by @JSONField, and the class has only plain
 * getters and setters.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class House {
    /**
     * Every number here is an int, so a key absent from the response reads as 0, the same as a
     * zero that was actually sent.
     */
    @JSONField(name = "house_id")
    private int         mHouseId;
    @JSONField(name = "house_name")
    private String mHouseName;
    /**
     * The key here is cover_photo, while HouseDetailInfo's detail model reads its picture from
     * cover_pic.
     */
    @JSONField(name = "cover_photo")
    private String mCoverPhoto; // 图片url链接
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    @JSONField(name = "appraise")
    private int mAppraise;
    @JSONField(name = "tips")
    private int mTips; //打赏次数总和


    public int getHouseId() {
        return mHouseId;
    }

    public void setHouseId(int mHouseId) {
        this.mHouseId = mHouseId;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public void setHouseName(String mHouseName) {
        this.mHouseName = mHouseName;
    }

    public String getCoverPhoto() {
        return mCoverPhoto;
    }

    public void setCoverPhoto(String mCoverPhoto) {
        this.mCoverPhoto = mCoverPhoto;
    }

    public int getPricePerDay() {
        return mPricePerDay;
    }

    public void setPricePerDay(int mPricePerDay) {
        this.mPricePerDay = mPricePerDay;
    }

    public int getAppraise() {
        return mAppraise;
    }

    public void setAppraise(int mAppraise) {
        this.mAppraise = mAppraise;
    }

    public int getTips() {
        return mTips;
    }

    public void setTips(int mTips) {
        this.mTips = mTips;
    }
}
