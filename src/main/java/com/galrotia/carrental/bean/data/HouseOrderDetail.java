/*
 * Holds one order's details as a fastjson bean: each private field carries an @JSONField name that
 * ties it to a key in the payload, and each public getter/setter pair reads or replaces that field
 * with no check or conversion. The class has no logic of its own and no shared state beyond its
 * fields, so any order of calls comes from the code that fills and reads it. Keys missing from the
 * payload leave int fields at 0 and String fields at null, and callers cannot tell those defaults
 * from values that were actually sent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class HouseOrderDetail {

    /**
     * These three times are held as int, while the distance_* and after_* times further down are
     * Strings, so the two groups cannot be compared or formatted the same way without first
     * converting one side.
     */
    @JSONField(name = "begin_time")
    private int mBeginTime;
    @JSONField(name = "end_time")
    private int mEndTime;
    /**
     * status, comment and pay_status are raw ints, and this class defines no constants for them,
     * so their meanings live in the code that reads them; an absent key reads the same as 0.
     */
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "house_id")
    private int mHouseId;
    @JSONField(name = "comment")
    private int mComment;
    @JSONField(name = "create_time")
    private int mCreateTime;
    /**
     * lat and lng stay Strings exactly as sent, so anything that needs coordinates must parse them
     * and handle null or non-numeric text itself.
     */
    @JSONField(name = "address")
    private String mAddress;
    @JSONField(name = "lat")
    private String mLat;
    @JSONField(name = "lng")
    private String mLng;
    @JSONField(name = "cancel_reason")
    private String mCancelReason;
    /**
     * real_price and insurance are plain ints with no unit or scale recorded here, so any
     * arithmetic on them must agree with the unit the payload uses.
     */
    @JSONField(name = "real_price")
    private int mRealPrice;
    @JSONField(name = "insurance")
    private int mInsurance;
    @JSONField(name = "house_name")
    private String mHouseName;
    @JSONField(name = "house_zone")
    private String mHouseZone;
    @JSONField(name = "model")
    private String mModel;
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    @JSONField(name = "pay_status")
    private int mPayStatus;
    @JSONField(name = "owner_name")
    private String mOwnerName;
    @JSONField(name = "avatar")
    private String mAvatar;
    /**
     * ownerComment, isCheckIn and photoCount use camelCase keys, unlike the snake_case keys around
     * them; the annotation text, not the field name, is what must match the payload key.
     */
    @JSONField(name = "ownerComment")
    private int mOwnerComment;
    @JSONField(name = "date_of_birth")
    private String mDateOfBirth;
    @JSONField(name = "renter_name")
    private String mRenterName;
    /**
     * The distance_* and after_* values are returned exactly as stored; nothing here parses or
     * validates them.
     */
    @JSONField(name = "distance_start_time")
    private String mDistanceStartTime;
    @JSONField(name = "distance_end_time")
    private String mDistanceEndTime;
    @JSONField(name = "after_start_time")
    private String mAfterStartTime;
    /**
     * The four check-in and check-out flags are ints, not booleans, and keep renter and owner
     * states apart; callers test them numerically, and a missing key yields 0.
     */
    @JSONField(name = "isCheckIn")
    private int mIsCheckIn;
    @JSONField(name = "isCheckOut")
    private int mIsCheckOut;
    @JSONField(name = "isCheckInByOwner")
    private int mIsCheckInByOwner;
    @JSONField(name = "isCheckOutByOwner")
    private int mIsCheckOutByOwner;
    @JSONField(name = "distance_confirm_time")
    private String mDistanceConfirmTime;
    @JSONField(name = "after_end_time")
    private String mAfterEndTime;
    /**
     * order_number is kept as a String, apart from the int house_id, so no int range limits it.
     */
    @JSONField(name = "order_number")
    private String mOrderNumber;
    /**
     * photoCount defaults to 0 when the key is absent, so 0 alone cannot tell an order with no
     * photos from a payload that omitted the key.
     */
    @JSONField(name = "photoCount")
    private int mPhotoCount;

    /**
     * Each getter returns its field directly, and each setter overwrites its field with no range
     * or null check, so setters can leave the bean holding any value, including negative times or
     * prices.
     */
    public int getBeginTime() {
        return mBeginTime;
    }

    public void setBeginTime(int beginTime) {
        mBeginTime = beginTime;
    }

    public int getEndTime() {
        return mEndTime;
    }

    public void setEndTime(int endTime) {
        mEndTime = endTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getHouseId() {
        return mHouseId;
    }

    public void setHouseId(int houseId) {
        mHouseId = houseId;
    }

    public int getComment() {
        return mComment;
    }

    public void setComment(int comment) {
        mComment = comment;
    }

    public int getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(int createTime) {
        mCreateTime = createTime;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getLat() {
        return mLat;
    }

    public void setLat(String lat) {
        mLat = lat;
    }

    public String getLng() {
        return mLng;
    }

    public void setLng(String lng) {
        mLng = lng;
    }

    public String getCancelReason() {
        return mCancelReason;
    }

    public void setCancelReason(String cancelReason) {
        mCancelReason = cancelReason;
    }

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int realPrice) {
        mRealPrice = realPrice;
    }

    public int getInsurance() {
        return mInsurance;
    }

    public void setInsurance(int insurance) {
        mInsurance = insurance;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public void setHouseName(String houseName) {
        mHouseName = houseName;
    }

    public String getHouseZone() {
        return mHouseZone;
    }

    public void setHouseZone(String houseZone) {
        mHouseZone = houseZone;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String coverPic) {
        mCoverPic = coverPic;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        mLicensePlate = licensePlate;
    }

    public int getPayStatus() {
        return mPayStatus;
    }

    public void setPayStatus(int payStatus) {
        mPayStatus = payStatus;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public void setOwnerName(String ownerName) {
        mOwnerName = ownerName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public int getOwnerComment() {
        return mOwnerComment;
    }

    public void setOwnerComment(int ownerComment) {
        mOwnerComment = ownerComment;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        mDateOfBirth = dateOfBirth;
    }

    public String getRenterName() {
        return mRenterName;
    }

    public void setRenterName(String renterName) {
        mRenterName = renterName;
    }

    public String getDistanceStartTime() {
        return mDistanceStartTime;
    }

    public void setDistanceStartTime(String distanceStartTime) {
        mDistanceStartTime = distanceStartTime;
    }

    public String getDistanceEndTime() {
        return mDistanceEndTime;
    }

    public void setDistanceEndTime(String distanceEndTime) {
        mDistanceEndTime = distanceEndTime;
    }

    public String getAfterStartTime() {
        return mAfterStartTime;
    }

    public void setAfterStartTime(String afterStartTime) {
        mAfterStartTime = afterStartTime;
    }

    public int getIsCheckIn() {
        return mIsCheckIn;
    }

    public void setIsCheckIn(int isCheckIn) {
        mIsCheckIn = isCheckIn;
    }

    public int getIsCheckOut() {
        return mIsCheckOut;
    }

    public void setIsCheckOut(int isCheckOut) {
        mIsCheckOut = isCheckOut;
    }

    public int getIsCheckInByOwner() {
        return mIsCheckInByOwner;
    }

    public void setIsCheckInByOwner(int isCheckInByOwner) {
        mIsCheckInByOwner = isCheckInByOwner;
    }

    public int getIsCheckOutByOwner() {
        return mIsCheckOutByOwner;
    }

    public void setIsCheckOutByOwner(int isCheckOutByOwner) {
        mIsCheckOutByOwner = isCheckOutByOwner;
    }

    public String getDistanceConfirmTime() {
        return mDistanceConfirmTime;
    }

    public void setDistanceConfirmTime(String distanceConfirmTime) {
        mDistanceConfirmTime = distanceConfirmTime;
    }

    public String getAfterEndTime() {
        return mAfterEndTime;
    }

    public void setAfterEndTime(String afterEndTime) {
        mAfterEndTime = afterEndTime;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public void setPhotoCount(int photoCount) {
        mPhotoCount = photoCount;
    }
}
