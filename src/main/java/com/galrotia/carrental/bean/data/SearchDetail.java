/*
 * One car result from a search, parsed by fastjson into an id, a name, a cover picture, a daily
 * price, an appraise score, a tips value, coordinates, a free-return flag and a time zone day
 * value. It has no logic: each field is filled from its annotated key and read back through its
 * getter.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchDetail {
    /**
     * The car id is a String here, so it is compared as text, not as a number.
     */
    @JSONField(name = "car_id")
    private String mCarId;
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    /**
     * Appraise is a float here, so fractional scores such as 4.5 are kept, while SearchDetailHouse
     * stores its appraise as an int.
     */
    @JSONField(name = "appraise")
    private float mAppraise;
    @JSONField(name = "tips")
    private int mTips;
    @JSONField(name = "latitude")
    private double mLatitude;
    @JSONField(name = "longitude")
    private double mLongitude;
    /**
     * This uses the same key as PriceDetail's int mReturnCarFree but stores it here as a String
     * named mIsProvidePDService. Its accessors keep the m prefix.
     */
    @JSONField(name = "is_free_return_car")
    private String mIsProvidePDService;
    /**
     * This int is read from "time_zone_day" and stays 0 when the key is absent.
     */
    @JSONField(name = "time_zone_day")
    private int timeZoneDay;

    public int getTimeZoneDay() {
        return timeZoneDay;
    }

    public void setTimeZoneDay(int timeZoneDay) {
        this.timeZoneDay = timeZoneDay;
    }

    public String getmIsProvidePDService() {
        return mIsProvidePDService;
    }

    public void setmIsProvidePDService(String mIsProvidePDService) {
        this.mIsProvidePDService = mIsProvidePDService;
    }

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String mCarId) {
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
