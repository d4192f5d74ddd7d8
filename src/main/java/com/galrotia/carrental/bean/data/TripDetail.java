/*
 * Describes one trip as the JSON layer delivers it, with one field per key named in its @JSONField
 * annotation and no logic beyond plain get and set. TripInfo groups these objects into coming and
 * history lists. Identifiers are split by type: rent_id, order_number and owner_id arrive as
 * strings, while travel_id and car_id are ints. Any key missing from the input leaves its field at
 * 0 or null, so callers cannot tell an absent value from a real zero.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class TripDetail {

    /**
     * Kept as a String, unlike car_id and travel_id, so comparisons need equals rather than ==.
     */
    @JSONField(name = "rent_id")
    private String mRentId;
    /**
     * Stored as a 32-bit int. order_end_time, sorting_timestamp, add_car_time and create_time_utc
     * have the same width and default to 0 when their key is missing.
     */
    @JSONField(name = "order_begin_time")
    private int mOrderBeginTime;
    @JSONField(name = "order_number")
    private String mOrderNumber;
    /**
     * car_status, order_status, check_in and renter_status are plain int codes; nothing in this
     * class restricts their range or names their values.
     */
    @JSONField(name = "car_status")
    private int mCarStatus;
    @JSONField(name = "order_status")
    private int mOrderStatus;
    @JSONField(name = "check_in")
    private int mCheckIn;

    @JSONField(name = "license_plate")
    private String mLicensePlate;

    @JSONField(name = "city")
    private String mCity;

    @JSONField(name = "renter_status")
    private int mRenterStatus;

    /**
     * Filled from the car_location key, while its accessors use the pickup-address name, so a
     * search for the JSON key has to look at the annotation, not the accessor.
     */
    @JSONField(name = "car_location")
    private String pickupAddress;

    /**
     * Held as a String rather than a boolean, so whatever text the is_free_return_car key carries
     * is kept unparsed and callers must interpret it themselves.
     */
    @JSONField(name = "is_free_return_car")
    private  String freeReturnCar;

    @JSONField(name = "owner_id")
    private String mOwnerId;
    @JSONField(name = "travel_id")
    private int mTravelId;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "return_address")
    private String mReturnAddress;
    /**
     * need_for_comment is an int, not a boolean, so a caller has to test it against a number.
     */
    @JSONField(name = "need_for_comment")
    private int mNeedForComment;
    @JSONField(name = "car_zone")
    private String mCarZone;
    @JSONField(name = "title")
    private String mTitle;
    /**
     * sorting_timestamp (int) and sorting_time (String) come from separate keys; nothing here
     * derives one from the other or keeps them consistent.
     */
    @JSONField(name = "sorting_timestamp")
    private int mSortingTimestamp;
    @JSONField(name = "order_end_time")
    private int mOrderEndTime;
    @JSONField(name = "sorting_time")
    private String mSortingTime;
    @JSONField(name = "add_car_time")
    private int mAddCarTime;
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "create_time_utc")
    private int mCreateTimeUtc;
    @JSONField(name = "cover_pic")
    private String mCoverPic;

    /**
     * Comes from car_time_zone, a key distinct from car_zone, which fills mCarZone. TripReceipt
     * reads the same car_time_zone key into its carZone field.
     */
    @JSONField(name = "car_time_zone")
    private String mCarTimeZone;

    public String getmCarTimeZone() {
        return mCarTimeZone;
    }

    public void setmCarTimeZone(String mCarTimeZone) {
        this.mCarTimeZone = mCarTimeZone;
    }

    public String getFreeReturnCar() {
        return freeReturnCar;
    }

    public void setFreeReturnCar(String freeReturnCar) {
        this.freeReturnCar = freeReturnCar;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public int getRenterStatus() {
        return mRenterStatus;
    }

    public void setRenterStatus(int mRenterStatus) {
        this.mRenterStatus = mRenterStatus;
    }

    public int getCheckIn() {
        return mCheckIn;
    }

    public void setCheckIn(int mCheckIn) {
        this.mCheckIn = mCheckIn;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String mLicensePlate) {
        this.mLicensePlate = mLicensePlate;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(int mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public int getCarStatus() {
        return mCarStatus;
    }

    public void setCarStatus(int mCarStatus) {
        this.mCarStatus = mCarStatus;
    }


    public String getRentId() {
        return mRentId;
    }

    public void setRentId(String mRentId) {
        this.mRentId = mRentId;
    }

    public int getOrderBeginTime() {
        return mOrderBeginTime;
    }

    public void setOrderBeginTime(int mOrderBeginTime) {
        this.mOrderBeginTime = mOrderBeginTime;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(String mOwnerId) {
        this.mOwnerId = mOwnerId;
    }

    public int getTravelId() {
        return mTravelId;
    }

    public void setTravelId(int mTravelId) {
        this.mTravelId = mTravelId;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getReturnAddress() {
        return mReturnAddress;
    }

    public void setReturnAddress(String mReturnAddress) {
        this.mReturnAddress = mReturnAddress;
    }

    public int getNeedForComment() {
        return mNeedForComment;
    }

    public void setNeedForComment(int mNeedForComment) {
        this.mNeedForComment = mNeedForComment;
    }

    public String getCarZone() {
        return mCarZone;
    }

    public void setCarZone(String mCarZone) {
        this.mCarZone = mCarZone;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getSortingTimestamp() {
        return mSortingTimestamp;
    }

    public void setSortingTimestamp(int mSortingTimestamp) {
        this.mSortingTimestamp = mSortingTimestamp;
    }

    public int getOrderEndTime() {
        return mOrderEndTime;
    }

    public void setOrderEndTime(int mOrderEndTime) {
        this.mOrderEndTime = mOrderEndTime;
    }

    public String getSortingTime() {
        return mSortingTime;
    }

    public void setSortingTime(String mSortingTime) {
        this.mSortingTime = mSortingTime;
    }

    public int getAddCarTime() {
        return mAddCarTime;
    }

    public void setAddCarTime(int mAddCarTime) {
        this.mAddCarTime = mAddCarTime;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getCreateTimeUtc() {
        return mCreateTimeUtc;
    }

    public void setCreateTimeUtc(int mCreateTimeUtc) {
        this.mCreateTimeUtc = mCreateTimeUtc;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }
}
