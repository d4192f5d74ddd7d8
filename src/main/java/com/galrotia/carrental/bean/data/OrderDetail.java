/*
 * Holds one rental order as fastjson parses it. Each private field is bound by its @JSONField
 * annotation to one JSON key, and plain getters and setters expose the field with no checking or
 * conversion. The fields cover timing, status codes, the car, prices and insurance, owner and
 * renter contact details, check-in and check-out flags, and a remote drop-off location. Nothing is
 * derived inside the class, so any parsing, formatting or arithmetic on these values has to happen
 * in the code that reads them. A key missing from the JSON leaves an int field at 0 and a String
 * field at null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderDetail {
    /**
     * Begin, end and create times are ints here, while OwnerCar holds its begin and end times as
     * Strings. Values moved between the two classes need an explicit conversion.
     */
    @JSONField(name = "begin_time")
    private int mBeginTime;
    @JSONField(name = "end_time")
    private int mEndTime;
    /**
     * Status is a raw int code. The class defines no constants or range for it, so whatever number
     * the JSON sends is stored unchanged; pay_status below is a separate field.
     */
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "car_id")
    private int mCarId;
    /**
     * Despite its name, comment is read as an int, not text, and ownerComment further down is an
     * int as well.
     */
    @JSONField(name = "comment")
    private int mComment;
    @JSONField(name = "create_time")
    private int mCreateTime;
    @JSONField(name = "address")
    private String mAddress;
    /**
     * Pickup coordinates are kept as Strings, so callers must parse them before doing any map or
     * distance math. When the key is absent the value is null, not 0.
     */
    @JSONField(name = "lat")
    private String mLat;
    @JSONField(name = "lng")
    private String mLng;
    @JSONField(name = "cancel_reason")
    private String mCancelReason;
    /**
     * Prices are whole ints with no unit or currency recorded here. OrderInsuranceAdd and
     * OrderPenalty use the same real_price key, but each class holds its own field.
     */
    @JSONField(name = "real_price")
    private int mRealPrice;
    /**
     * This single insurance int is stored apart from the per-party and per-coverage insurance
     * fields further down, and nothing in the class ties them together.
     */
    @JSONField(name = "insurance")
    private int mInsurance;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "car_zone")
    private String mCarZone;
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
    @JSONField(name = "owner_avatar")
    private String mOwnerAvatar;
    @JSONField(name = "renter_avatar")
    private String mRenterAvatar;
    @JSONField(name = "owner_mobile")
    private String mOwnerMobile;
    @JSONField(name = "renter_mobile")
    private String mRenterMobile;
    /**
     * This key is camelCase, unlike most keys here, so it must match exactly for the field to
     * fill. The same holds for isCheckIn, isCheckOut, the two ByOwner flags and photoCount.
     */
    @JSONField(name = "ownerComment")
    private int mOwnerComment;
    @JSONField(name = "date_of_birth")
    private String mDateOfBirth;
    @JSONField(name = "renter_name")
    private String mRenterName;
    /**
     * The distance, after and confirm times arrive as Strings, unlike the int times above. They
     * are stored verbatim and never compared or computed within this class.
     */
    @JSONField(name = "distance_start_time")
    private String mDistanceStartTime;
    @JSONField(name = "distance_end_time")
    private String mDistanceEndTime;
    @JSONField(name = "after_start_time")
    private String mAfterStartTime;
    /**
     * The check-in and check-out flags are ints, not booleans. The plain pair and the ByOwner pair
     * are stored independently, so setting one never changes the other.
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
    @JSONField(name = "order_number")
    private String mOrderNumber;
    @JSONField(name = "photoCount")
    private int mPhotoCount;
    /**
     * The drop-off group repeats the address, lat and lng pattern with its own keys.
     * isDropOffRemote is an int flag, and the drop-off Strings stay null when the JSON omits them.
     */
    @JSONField(name = "is_drop_off_remote")
    private int isDropOffRemote;
    @JSONField(name = "drop_off_address")
    private String dropOffAddress;
    @JSONField(name = "drop_off_lat")
    private String dropOffLat;
    @JSONField(name = "drop_off_lng")
    private String dropOffLng;
    @JSONField(name = "insurance_image_front")
    private String insuranceImageFront;
    @JSONField(name = "insurance_image_back")
    private String insuranceImageBack;
    /**
     * The JSON key credit_card_insurance_front differs from the field and accessor name
     * creditCardImage. Anyone tracing the key in the payload must follow this annotation.
     */
    @JSONField(name = "credit_card_insurance_front")
    private String creditCardImage;
    /**
     * The owner, renter and platform insurance values are three separate ints. Nothing here checks
     * them against insurance, insurancePackage or the coverage fields below.
     */
    @JSONField(name = "owner_insurance")
    private int ownerInsurance;
    @JSONField(name = "renter_insurance")
    private int renterInsurance;
    @JSONField(name = "platform_insurance")
    private int platformInsurance;
    @JSONField(name = "car_insurance_type")
    private int mCarInsuranceType;
    /**
     * The collision, liability, accident and financial coverage values, together with
     * insurance_package, are independent ints that default to 0 when absent.
     */
    @JSONField(name = "collision_insurance")
    private int collisionInsurance;
    @JSONField(name = "liability")
    private int liability;
    @JSONField(name = "accident_insurance")
    private int accidentInsurance;
    @JSONField(name = "financial_insurance")
    private int financialInsurance;
    @JSONField(name = "insurance_package")
    private int insurancePackage;
    /**
     * The car's time zone is a raw String and is never applied to any time field in this class.
     * Its accessors are named getmCarTimeZone and setmCarTimeZone, keeping the m prefix that the
     * other accessors drop.
     */
    @JSONField(name = "car_time_zone")
    private String mCarTimeZone;

    /**
     * Each accessor from here on reads or assigns exactly one field. None of them validates,
     * copies or converts, so a setter replaces the stored value outright, including with null for
     * a String.
     */
    public int getCollisionInsurance() {
        return collisionInsurance;
    }

    public void setCollisionInsurance(int collisionInsurance) {
        this.collisionInsurance = collisionInsurance;
    }

    public int getLiability() {
        return liability;
    }

    public void setLiability(int liability) {
        this.liability = liability;
    }

    public int getAccidentInsurance() {
        return accidentInsurance;
    }

    public void setAccidentInsurance(int accidentInsurance) {
        this.accidentInsurance = accidentInsurance;

    }

    public int getFinancialInsurance() {
        return financialInsurance;
    }

    public void setFinancialInsurance(int financialInsurance) {
        this.financialInsurance = financialInsurance;
    }

    public int getInsurancePackage() {
        return insurancePackage;
    }

    public void setInsurancePackage(int insurancePackage) {
        this.insurancePackage = insurancePackage;
    }

    public String getmCarTimeZone() {
        return mCarTimeZone;
    }

    public void setmCarTimeZone(String mCarTimeZone) {
        this.mCarTimeZone = mCarTimeZone;
    }

    public int getOwnerInsurance() {
        return ownerInsurance;
    }

    public void setOwnerInsurance(int ownerInsurance) {
        this.ownerInsurance = ownerInsurance;
    }

    public int getRenterInsurance() {
        return renterInsurance;
    }

    public void setRenterInsurance(int renterInsurance) {
        this.renterInsurance = renterInsurance;
    }

    public int getPlatformInsurance() {
        return platformInsurance;
    }

    public void setPlatformInsurance(int platformInsurance) {
        this.platformInsurance = platformInsurance;
    }

    public String getInsuranceImageFront() {
        return insuranceImageFront;
    }

    public void setInsuranceImageFront(String insuranceImageFront) {
        this.insuranceImageFront = insuranceImageFront;
    }

    public String getInsuranceImageBack() {
        return insuranceImageBack;
    }

    public void setInsuranceImageBack(String insuranceImageBack) {
        this.insuranceImageBack = insuranceImageBack;
    }

    public String getCreditCardImage() {
        return creditCardImage;
    }

    public void setCreditCardImage(String creditCardImage) {
        this.creditCardImage = creditCardImage;
    }

    public String getDropOffLat() {
        return dropOffLat;
    }

    public void setDropOffLat(String dropOffLat) {
        this.dropOffLat = dropOffLat;
    }

    public String getDropOffLng() {
        return dropOffLng;
    }

    public void setDropOffLng(String dropOffLng) {
        this.dropOffLng = dropOffLng;
    }

    public String getDropOffAddress() {
        return dropOffAddress;
    }

    public void setDropOffAddress(String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
    }

    public int getIsDropOffRemote() {
        return isDropOffRemote;
    }

    public void setIsDropOffRemote(int isDropOffRemote) {
        this.isDropOffRemote = isDropOffRemote;
    }

    /**
     * The int time getters return the value as parsed. A result of 0 can mean the key was absent
     * or that the JSON sent 0, and this class cannot tell the two apart.
     */
    public int getBeginTime() {
        return mBeginTime;
    }

    public void setBeginTime(int mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    public int getEndTime() {
        return mEndTime;
    }

    public void setEndTime(int mEndTime) {
        this.mEndTime = mEndTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getComment() {
        return mComment;
    }

    public void setComment(int mComment) {
        this.mComment = mComment;
    }

    public int getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(int mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    /**
     * This can return null when lat was missing, so callers should check before parsing the String
     * into a number.
     */
    public String getLat() {
        return mLat;
    }

    public void setLat(String mLat) {
        this.mLat = mLat;
    }

    public String getLng() {
        return mLng;
    }

    public void setLng(String mLng) {
        this.mLng = mLng;
    }

    public String getCancelReason() {
        return mCancelReason;
    }

    public void setCancelReason(String mCancelReason) {
        this.mCancelReason = mCancelReason;
    }

    /**
     * Returns real_price exactly as sent. No discount, insurance or fee is added or subtracted
     * here.
     */
    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int mRealPrice) {
        this.mRealPrice = mRealPrice;
    }

    public int getInsurance() {
        return mInsurance;
    }

    public void setInsurance(int mInsurance) {
        this.mInsurance = mInsurance;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getCarZone() {
        return mCarZone;
    }

    public void setCarZone(String mCarZone) {
        this.mCarZone = mCarZone;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String mModel) {
        this.mModel = mModel;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String mLicensePlate) {
        this.mLicensePlate = mLicensePlate;
    }

    public int getPayStatus() {
        return mPayStatus;
    }

    public void setPayStatus(int mPayStatus) {
        this.mPayStatus = mPayStatus;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public void setOwnerName(String mOwnerName) {
        this.mOwnerName = mOwnerName;
    }

    public String getOwnerAvatar() {
        return mOwnerAvatar;
    }

    public void setOwnerAvatar(String mOwnerAvatar) {
        this.mOwnerAvatar = mOwnerAvatar;
    }

    public String getRenterAvatar() {
        return mRenterAvatar;
    }

    public void setRenterAvatar(String mRenterAvatar) {
        this.mRenterAvatar = mRenterAvatar;
    }

    public String getOwnerMobile() {
        return mOwnerMobile;
    }

    public void setOwnerMobile(String mOwnerMobile) {
        this.mOwnerMobile = mOwnerMobile;
    }

    public String getRenterMobile() {
        return mRenterMobile;
    }

    public void setRenterMobile(String mRenterMobile) {
        this.mRenterMobile = mRenterMobile;
    }

    public int getOwnerComment() {
        return mOwnerComment;
    }

    public void setOwnerComment(int mOwnerComment) {
        this.mOwnerComment = mOwnerComment;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(String mDateOfBirth) {
        this.mDateOfBirth = mDateOfBirth;
    }

    public String getRenterName() {
        return mRenterName;
    }

    public void setRenterName(String mRenterName) {
        this.mRenterName = mRenterName;
    }

    public String getDistanceStartTime() {
        return mDistanceStartTime;
    }

    public void setDistanceStartTime(String mDistanceStartTime) {
        this.mDistanceStartTime = mDistanceStartTime;
    }

    public String getDistanceEndTime() {
        return mDistanceEndTime;
    }

    public void setDistanceEndTime(String mDistanceEndTime) {
        this.mDistanceEndTime = mDistanceEndTime;
    }

    public String getAfterStartTime() {
        return mAfterStartTime;
    }

    public void setAfterStartTime(String mAfterStartTime) {
        this.mAfterStartTime = mAfterStartTime;
    }

    /**
     * The check-in and check-out getters return the raw int. Callers compare it to a value
     * themselves, since the class offers no boolean view.
     */
    public int getIsCheckIn() {
        return mIsCheckIn;
    }

    public void setIsCheckIn(int mIsCheckIn) {
        this.mIsCheckIn = mIsCheckIn;
    }

    public int getIsCheckOut() {
        return mIsCheckOut;
    }

    public void setIsCheckOut(int mIsCheckOut) {
        this.mIsCheckOut = mIsCheckOut;
    }

    public int getIsCheckInByOwner() {
        return mIsCheckInByOwner;
    }

    public void setIsCheckInByOwner(int mIsCheckInByOwner) {
        this.mIsCheckInByOwner = mIsCheckInByOwner;
    }

    public int getIsCheckOutByOwner() {
        return mIsCheckOutByOwner;
    }

    public void setIsCheckOutByOwner(int mIsCheckOutByOwner) {
        this.mIsCheckOutByOwner = mIsCheckOutByOwner;
    }

    public String getDistanceConfirmTime() {
        return mDistanceConfirmTime;
    }

    public void setDistanceConfirmTime(String mDistanceConfirmTime) {
        this.mDistanceConfirmTime = mDistanceConfirmTime;
    }

    public String getAfterEndTime() {
        return mAfterEndTime;
    }

    public void setAfterEndTime(String mAfterEndTime) {
        this.mAfterEndTime = mAfterEndTime;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    /**
     * Returns the photo count as parsed. It is not updated when images are added elsewhere, so it
     * reflects only the last value set or read from JSON.
     */
    public int getPhotoCount() {
        return mPhotoCount;
    }

    public void setPhotoCount(int mPhotoCount) {
        this.mPhotoCount = mPhotoCount;
    }

    /**
     * The car_insurance_type accessors sit apart from the other insurance accessors but work the
     * same way, passing the int code straight through.
     */
    public int getCarInsuranceType() {
        return mCarInsuranceType;
    }

    public void setCarInsuranceType(int mCarInsuranceType) {
        this.mCarInsuranceType = mCarInsuranceType;
    }
}
