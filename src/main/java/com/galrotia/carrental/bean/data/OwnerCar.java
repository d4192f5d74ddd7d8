/*
 * Describes one car together with a single order linked to it, as fastjson parses it from the keys
 * named in the field annotations. The car's own values (status, add progress, name, state, plate,
 * picture, make, model and zone) sit next to that order's number, status and begin and end times.
 * Plain getters and setters store every value unchanged. Int fields default to 0 and String fields
 * to null when their key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCar {
    @JSONField(name = "car_id")
    private int mCarId;
    /**
     * This status is the car's own code and is kept apart from order_status below. Both are raw
     * ints, and the class defines no constants for them.
     */
    @JSONField(name = "status")
    private int mStatus;
    /**
     * add_progress is a plain int with no range enforced here, so any value the JSON supplies is
     * kept.
     */
    @JSONField(name = "add_progress")
    private int mAddProgress;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "state_us")
    private String mStateUs;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    @JSONField(name = "manufacture")
    private String mManufacture;
    /**
     * model and carModel are read from two different keys into two separate fields. Neither one is
     * filled from the other.
     */
    @JSONField(name = "model")
    private String mModel;
    @JSONField(name = "car_zone")
    private String mCarZone;
    @JSONField(name = "order_number")
    private String mOrderNumber;
    @JSONField(name = "order_status")
    private int mOrderStatus;
    /**
     * Begin and end times are Strings here, while OrderDetail holds its times as ints, so code
     * moving values between the two must convert them.
     */
    @JSONField(name = "begin_time")
    private String mBeginTime;
    @JSONField(name = "end_time")
    private String mEndTime;
    @JSONField(name = "carModel")
    private String mCarModel;
    /**
     * is_free_return_car is read as a String, not a boolean or int, so callers compare its text. A
     * missing key leaves it null.
     */
    @JSONField(name = "is_free_return_car")
    private String isFreeReturnCar;

    /**
     * The accessors do no conversion, so getIsFreeReturnCar and every other getter return exactly
     * what was parsed or last set.
     */
    public String getIsFreeReturnCar() {
        return isFreeReturnCar;
    }

    public void setIsFreeReturnCar(String isFreeReturnCar) {
        this.isFreeReturnCar = isFreeReturnCar;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getAddProgress() {
        return mAddProgress;
    }

    public void setAddProgress(int mAddProgress) {
        this.mAddProgress = mAddProgress;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getStateUs() {
        return mStateUs;
    }

    public void setStateUs(String mStateUs) {
        this.mStateUs = mStateUs;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String mLicensePlate) {
        this.mLicensePlate = mLicensePlate;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public String getManufacture() {
        return mManufacture;
    }

    public void setManufacture(String mManufacture) {
        this.mManufacture = mManufacture;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String mModel) {
        this.mModel = mModel;
    }

    public String getCarZone() {
        return mCarZone;
    }

    public void setCarZone(String mCarZone) {
        this.mCarZone = mCarZone;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(int mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public String getBeginTime() {
        return mBeginTime;
    }

    public void setBeginTime(String mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getCarModel() {
        return mCarModel;
    }

    public void setCarModel(String mCarModel) {
        this.mCarModel = mCarModel;
    }
}
