/*
 * Holds one travel entry decoded by fastjson, bound key by key with @JSONField: ids for the
 * travel, rent, owner and car, order status and number, car details, several int times, a city, a
 * license plate and a valid flag. Every accessor copies the value in or out directly, so nothing
 * enforces ranges, ordering between times or consistency between fields.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserTravel {
    /**
     * travel_id and car_id are ints, while rent_id and owner_id are Strings, so ids of this record
     * are not interchangeable in type.
     */
    @JSONField(name = "travel_id")
    private int mTravelId;
    @JSONField(name = "title")
    private String mTitle;
    @JSONField(name = "return_address")
    private String mReturnAddress;
    /**
     * String ids stay null when their key is absent, whereas the int ids fall back to 0.
     */
    @JSONField(name = "rent_id")
    private String mRentId;
    @JSONField(name = "owner_id")
    private String mOwnerId;
    @JSONField(name = "order_status")
    private int mOrderStatus;
    @JSONField(name = "order_number")
    private String mOrderNumber;
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    /**
     * All times here are 32-bit ints stored as received; no unit is applied or converted in this
     * class.
     */
    @JSONField(name = "add_car_time")
    private int mAddCarTime;
    /**
     * order_begin_time and order_end_time are set independently, so nothing guarantees begin is
     * not after end; callers computing a span should check it.
     */
    @JSONField(name = "order_begin_time")
    private int mOrderBeginTime;
    @JSONField(name = "order_end_time")
    private int mOrderEndTime;
    @JSONField(name = "car_status")
    private int mCarStatus;
    @JSONField(name = "renter_status")
    private int mRenterStatus;
    /**
     * Like the other int times, a missing key reads as 0, which looks the same as a real 0.
     */
    @JSONField(name = "create_time_utc")
    private int mCreateTimeUtc;
    @JSONField(name = "city")
    private String mCity;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    /**
     * A raw int flag rather than a boolean; any number sent is kept.
     */
    @JSONField(name = "valid")
    private int mValid;

    public int getTravelId() {
        return mTravelId;
    }

    public void setTravelId(int travelId) {
        mTravelId = travelId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getReturnAddress() {
        return mReturnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        mReturnAddress = returnAddress;
    }

    public String getRentId() {
        return mRentId;
    }

    public void setRentId(String rentId) {
        mRentId = rentId;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(String ownerId) {
        mOwnerId = ownerId;
    }

    /**
     * Returns the raw order status code without interpreting it.
     */
    public int getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        mOrderStatus = orderStatus;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String carName) {
        mCarName = carName;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String coverPic) {
        mCoverPic = coverPic;
    }

    public int getAddCarTime() {
        return mAddCarTime;
    }

    public void setAddCarTime(int addCarTime) {
        mAddCarTime = addCarTime;
    }

    public int getOrderBeginTime() {
        return mOrderBeginTime;
    }

    public void setOrderBeginTime(int orderBeginTime) {
        mOrderBeginTime = orderBeginTime;
    }

    /**
     * Returns the stored end time unchanged, 0 if the key was absent.
     */
    public int getOrderEndTime() {
        return mOrderEndTime;
    }

    public void setOrderEndTime(int orderEndTime) {
        mOrderEndTime = orderEndTime;
    }

    public int getCarStatus() {
        return mCarStatus;
    }

    public void setCarStatus(int carStatus) {
        mCarStatus = carStatus;
    }

    public int getRenterStatus() {
        return mRenterStatus;
    }

    public void setRenterStatus(int renterStatus) {
        mRenterStatus = renterStatus;
    }

    public int getCreateTimeUtc() {
        return mCreateTimeUtc;
    }

    public void setCreateTimeUtc(int createTimeUtc) {
        mCreateTimeUtc = createTimeUtc;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        mLicensePlate = licensePlate;
    }

    /**
     * Returns the raw valid flag; callers choose which values mean valid.
     */
    public int getValid() {
        return mValid;
    }

    public void setValid(int valid) {
        mValid = valid;
    }
}
