/*
 * Holds one car's full record as fastjson reads it from a JSON object. Each private field is bound
 * to a snake_case or camelCase key by its @JSONField name and exposed through a plain getter and
 * setter. The record covers order data, location text and coordinates, specs, the price block
 * marked below, delivery settings, five picture slots and a begin and end time. OwnerCarDetailInfo
 * wraps it under the carDetails key. Nothing is checked or converted, so a key missing from the
 * JSON leaves its field at the Java default: null for Strings, 0 for ints and 0.0 for floats.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * With no constructor written, the compiler's public no-argument one is how instances come to
 * exist, which is what a deserializer needs to create an object before filling its fields.
 */
public class OwnerCarDetail {
    /**
     * Order and order number are both Strings passed through unchanged; nothing in the class ties
     * one to the other.
     */
    @JSONField(name = "order")
    private String mOrder;
    @JSONField(name = "order_number")
    private String mOrderNumber;
    @JSONField(name = "pickup_loc_desc")
    private String mPickupLocDesc;
    /**
     * book_instantly and cross_city_return arrive as ints rather than booleans, so callers compare
     * against the numbers the server sends, and a missing key reads as 0.
     */
    @JSONField(name = "book_instantly")
    private int mBookInstantly;
    @JSONField(name = "cross_city_return")
    private int mCrossCityReturn;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    @JSONField(name = "car_insurance_type")
    private int mCarInsuranceType;
    /**
     * add_progress is a plain int with no bounds kept here; a record without the key reports 0.
     */
    @JSONField(name = "add_progress")
    private int mAddProgress;

    /**
     * The location text and its two coordinates come from three separate keys, and nothing keeps
     * them consistent with each other.
     */
    @JSONField(name = "car_location")
    private String mCarLocation;
    /**
     * Longitude and latitude are Strings, so callers must parse them before any numeric use, and a
     * missing key gives null rather than 0.
     */
    @JSONField(name = "longitude")
    private String mLongitude;
    @JSONField(name = "latitude")
    private String mLatitude;

    @JSONField(name = "state")
    private String mState;

    @JSONField(name = "feature")
    private String mFeature;

    /**
     * Doors and seats are ints, so a missing key reads as 0, which callers cannot tell apart from
     * a 0 that was actually sent.
     */
    @JSONField(name = "doors")
    private int mDoors;
    @JSONField(name = "seats")
    private int mSeats;

    /*************从下面开始是carPrice中的数据**********************/
    @JSONField(name = "dayily_discount")
    private float mDayilyDiscount;
    /**
     * Both discounts are floats here, while OwnerCarPrice reads the same two keys into ints, so a
     * value moved from this class into that one needs an explicit cast.
     */
    @JSONField(name = "weekly_discount")
    private float mWeeklyDiscount;
    /**
     * price_per_day is an int both here and in OwnerCarPrice, so it moves between the two classes
     * without conversion.
     */
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    /*********从上面开始是carPrice中的数据****************************/

    @JSONField(name = "car_id")
    private int mCarId;
    /**
     * photos is an int kept apart from the five car_pic Strings below; the class does not keep it
     * equal to how many of them are set.
     */
    @JSONField(name = "photos")
    private int mPhotos;
    @JSONField(name = "fuel_type")
    private String mFuelType;
    @JSONField(name = "delivery_free_time")
    private int mDeliveryFreeTime;
    @JSONField(name = "delivery_distance")
    private int mDeliveryDistance;
    /**
     * not_rent_days is held as one String, and any structure inside it is left to the caller to
     * parse; OwnerCarUnValidDay reads the same key.
     */
    @JSONField(name = "not_rent_days")
    private String mNotRentDays;
    @JSONField(name = "mpg_city")
    private int mMpgCity;
    @JSONField(name = "mpg_high")
    private int mMpgHigh;
    @JSONField(name = "guest_chosen_loc")
    private int mGuestChosenLoc;
    @JSONField(name = "status")
    private int mStatus;
    /**
     * Five fixed picture slots, each a nullable String, plus cover_pic further down; there is no
     * list, so adding a slot means a new field, key and accessor pair.
     */
    @JSONField(name = "car_pic_one")
    private String mCarPicOne;
    @JSONField(name = "car_pic_two")
    private String mCarPicTwo;
    @JSONField(name = "car_pic_three")
    private String mCarPicThree;
    @JSONField(name = "car_pic_four")
    private String mCarPicFour;
    @JSONField(name = "car_pic_five")
    private String mCarPicFive;
    /**
     * begin_time and end_time are ints, whereas OwnerCarUnValidDay keeps its business start and
     * end times as Strings.
     */
    @JSONField(name = "begin_time")
    private int mBeginTime;
    @JSONField(name = "end_time")
    private int mEndTime;
    /**
     * This field alone drops the m prefix, and its key owner_status differs from the accessor
     * name; it is a separate value from status in mStatus.
     */
    @JSONField(name = "owner_status")
    private int ownerCarStatus;


    public int getOwnerCarStatus() {
        return ownerCarStatus;
    }

    public void setOwnerCarStatus(int ownerCarStatus) {
        this.ownerCarStatus = ownerCarStatus;
    }

    public int getBookInstantly() {
        return mBookInstantly;
    }

    public void setBookInstantly(int mBookInstantly) {
        this.mBookInstantly = mBookInstantly;
    }

    public int getCrossCityReturn() {
        return mCrossCityReturn;
    }

    public void setCrossCityReturn(int mCrossCityReturn) {
        this.mCrossCityReturn = mCrossCityReturn;
    }

    public int getCarInsuranceType() {
        return mCarInsuranceType;
    }

    public void setCarInsuranceType(int mCarInsuranceType) {
        this.mCarInsuranceType = mCarInsuranceType;
    }

    /**
     * Returns mFinishing, which is declared after this method; Java lets a method use a field
     * declared anywhere in its class.
     */
    public String getFinishing() {
        return mFinishing;
    }

    public void setFinishing(String mFinishing) {
        this.mFinishing = mFinishing;
    }

    /**
     * These five fields sit between accessors, yet each is bound by its annotation, not by where
     * it appears in the class.
     */
    @JSONField(name = "finishing")
    private String mFinishing;
    @JSONField(name = "manufacture")
    private String mManufacture;
    @JSONField(name = "model")
    private String mModel;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "cover_pic")
    private String mCoverPic;

    public String getOrder() {
        return mOrder;
    }

    public void setOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public String getCarModel() {
        return mCarModel;
    }

    public void setCarModel(String mCarModel) {
        this.mCarModel = mCarModel;
    }

    /**
     * Unlike most keys, carModel is camelCase, and it is distinct from the model key read into
     * mModel; changing one spelling leaves the other untouched.
     */
    @JSONField(name = "carModel")
    private String mCarModel;

    public int getPhotos() {
        return mPhotos;
    }

    public void setPhotos(int mPhotos) {
        this.mPhotos = mPhotos;
    }

    public int getGuestChosenLoc() {
        return mGuestChosenLoc;
    }

    public void setGuestChosenLoc(int mGuestChosenLoc) {
        this.mGuestChosenLoc = mGuestChosenLoc;
    }

    /**
     * Returns the status key, not owner_status; getOwnerCarStatus returns that one.
     */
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

    public int getDeliveryDistance() {
        return mDeliveryDistance;
    }

    public void setDeliveryDistance(int mDeliveryDistance) {
        this.mDeliveryDistance = mDeliveryDistance;
    }

    public int getDeliveryFreeTime() {
        return mDeliveryFreeTime;
    }

    public void setDeliveryFreeTime(int mDeliveryFreeTime) {
        this.mDeliveryFreeTime = mDeliveryFreeTime;
    }


    /**
     * Car id is an int here and in OwnerCarInsurance, OwnerCarLocation and OwnerCarPrice, but a
     * String in OwnerCarFeature and OwnerCarUnValidDay, so ids passed between them need
     * conversion.
     */
    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getPricePerDay() {
        return mPricePerDay;
    }

    public void setPricePerDay(int mPricePerDay) {
        this.mPricePerDay = mPricePerDay;
    }

    /**
     * The accessor follows the dayily spelling of the JSON key; the key itself comes from the
     * annotation on the field, so renaming the accessor alone does not change what is read.
     */
    public float getDayilyDiscount() {
        return mDayilyDiscount;
    }

    public void setDayilyDiscount(float mDayilyDiscount) {
        this.mDayilyDiscount = mDayilyDiscount;
    }

    public float getWeeklyDiscount() {
        return mWeeklyDiscount;
    }

    public void setWeeklyDiscount(float mWeeklyDiscount) {
        this.mWeeklyDiscount = mWeeklyDiscount;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getNotRentDays() {
        return mNotRentDays;
    }

    public void setNotRentDays(String mNotRentDays) {
        this.mNotRentDays = mNotRentDays;
    }

    public String getFeature() {
        return mFeature;
    }

    public void setFeature(String mFeature) {
        this.mFeature = mFeature;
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

    public String getCarLocation() {
        return mCarLocation;
    }

    public void setCarLocation(String mCarLocation) {
        this.mCarLocation = mCarLocation;
    }

    public String getPickupLocDesc() {
        return mPickupLocDesc;
    }

    public void setPickupLocDesc(String mPickupLocDesc) {
        this.mPickupLocDesc = mPickupLocDesc;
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

    public String getCoverPic() {
        return mCoverPic;
    }

    public void setCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public String getCarPicOne() {
        return mCarPicOne;
    }

    public void setCarPicOne(String mCarPicOne) {
        this.mCarPicOne = mCarPicOne;
    }

    public String getCarPicTwo() {
        return mCarPicTwo;
    }

    public void setCarPicTwo(String mCarPicTwo) {
        this.mCarPicTwo = mCarPicTwo;
    }

    public String getCarPicThree() {
        return mCarPicThree;
    }

    public void setCarPicThree(String mCarPicThree) {
        this.mCarPicThree = mCarPicThree;
    }

    public String getCarPicFour() {
        return mCarPicFour;
    }

    public void setCarPicFour(String mCarPicFour) {
        this.mCarPicFour = mCarPicFour;
    }

    public String getCarPicFive() {
        return mCarPicFive;
    }

    public void setCarPicFive(String mCarPicFive) {
        this.mCarPicFive = mCarPicFive;
    }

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
}
