/*
 * Carries a car's specification subset as fastjson reads it: plate, state, description, seats,
 * doors, fuel type, city and highway mpg, and a feature string. Each field is bound to its key by
 * @JSONField and exposed through plain accessors with no checks. OwnerCarFeatureInfo wraps it
 * under carDetail. Missing keys leave Strings null and ints 0.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarFeature {

    /**
     * car_id is a String here, unlike the int in OwnerCarDetail, so ids copied between the two
     * classes must be converted.
     */
    @JSONField(name = "car_id")
    private String mCarId;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    @JSONField(name = "state")
    private String mState;

    /**
     * car_desc has no counterpart field in OwnerCarDetail, so it is only available through this
     * class.
     */
    @JSONField(name = "car_desc")
    private String mCarDesc;
    @JSONField(name = "seats")
    private int mSeats;
    @JSONField(name = "doors")
    private int mDoors;

    @JSONField(name = "fuel_type")
    private String mFuelType;
    /**
     * City and highway mpg are ints, so a missing key reads as 0, the same as a sent 0.
     */
    @JSONField(name = "mpg_city")
    private int mMpgCity;
    @JSONField(name = "mpg_high")
    private int mMpgHigh;

    /**
     * feature is a single String; any parsing of its contents is left to callers.
     */
    @JSONField(name = "feature")
    private String mFeature;

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String mCarId) {
        this.mCarId = mCarId;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String mLicensePlate) {
        this.mLicensePlate = mLicensePlate;
    }

    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
    }

    public String getCarDesc() {
        return mCarDesc;
    }

    public void setCarDesc(String mCarDesc) {
        this.mCarDesc = mCarDesc;
    }

    public int getSeats() {
        return mSeats;
    }

    public void setSeats(int mSeats) {
        this.mSeats = mSeats;
    }

    public int getDoors() {
        return mDoors;
    }

    public void setDoors(int mDoors) {
        this.mDoors = mDoors;
    }

    public String getFuelType() {
        return mFuelType;
    }

    public void setFuelType(String mFuelType) {
        this.mFuelType = mFuelType;
    }

    public int getMpgCity() {
        return mMpgCity;
    }

    public void setMpgCity(int mMpgCity) {
        this.mMpgCity = mMpgCity;
    }

    public int getMpgHigh() {
        return mMpgHigh;
    }

    public void setMpgHigh(int mMpgHigh) {
        this.mMpgHigh = mMpgHigh;
    }

    public String getFeature() {
        return mFeature;
    }

    public void setFeature(String mFeature) {
        this.mFeature = mFeature;
    }
}
