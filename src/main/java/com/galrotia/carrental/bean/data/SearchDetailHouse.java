/*
 * One house result from a search, parsed by fastjson into an id, a name, a cover picture, a daily
 * price, an appraise score, tips, coordinates, a collect flag and a sub type. Each field comes
 * straight from its annotated key with no conversion or checks.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchDetailHouse {
    /**
     * The house id is a String here, while OwnerHouse holds "house_id" as an int, so moving the
     * same id between the two classes needs a conversion.
     */
    @JSONField(name = "house_id")
    private String mHouseId;//房源id
    @JSONField(name = "cover_pic")
    private String mCoverPic;//封面图
    @JSONField(name = "house_name")
    private String mHouseName;//房源名字
    @JSONField(name = "price_per_day")
    private int mPricePerDay;//房源单价
    /**
     * Appraise is an int here, unlike the float in SearchDetail, so this class cannot hold
     * fractional scores.
     */
    @JSONField(name = "appraise")
    private int mAppraise;//房源评价
    @JSONField(name = "tips")
    private int mTips;//房源贴士
    @JSONField(name = "latitude")
    private double mLatitude;
    @JSONField(name = "longitude")
    private double mLongitude;
    /**
     * This is an int flag, so an absent key reads as 0. Its accessors and those of mSubType keep
     * the m prefix, while the other accessors drop it.
     */
    @JSONField(name = "is_collect")
    private int mIsCollect;
    /**
     * "sub_type" is an int here but a String in OwnerHouse, so comparing the two values needs a
     * conversion.
     */
    @JSONField(name = "sub_type")
    private int mSubType;

    public int getmSubType() {
        return mSubType;
    }

    public void setmSubType(int mSubType) {
        this.mSubType = mSubType;
    }

    public int getmIsCollect() {
        return mIsCollect;
    }

    public void setmIsCollect(int mIsCollect) {
        this.mIsCollect = mIsCollect;
    }

    public String getHouseId() {
        return mHouseId;
    }

    public void setHouseId(String mHouseId) {
        this.mHouseId = mHouseId;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public void setHouseName(String mHouseName) {
        this.mHouseName = mHouseName;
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

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }
}
