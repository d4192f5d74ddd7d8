/*
 * Maps one detail answer onto flat fields, so the car, its price and place, its booking rules, its
 * owner and the recommendations all come from the same level of the JSON. Every field binds
 * through its own key, and a missing key leaves numbers at 0 and strings or lists at null. Money
 * is in cents and discounts are in tenths, and the worked numbers below follow that. The
 * recommendations reuse Car, so they carry Car's units and its text appraise rather than the float
 * used here.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A car's detail page, as getCarDetail returns it: the car, its price (cents; discounts in tenths,
 * "10" = none), place and rules, the owner (uuid, name, avatar, rating, response rate in percent
 * and response time in minutes), whether the user has it as a favourite, and cars to recommend.
 */
public class CarDetailInfo {
    /**
     * An int, while the car registration answers carry car_id as text.
     */
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "car_name")
    private String mCarName;
    /**
     * Maker and model as text, separate from the combined car_name.
     */
    @JSONField(name = "manufacture")
    private String mManufacture;
    @JSONField(name = "model")
    private String mModel;
    @JSONField(name = "car_desc")
    private String mCarDesc;
    @JSONField(name = "feature")
    private String mFeature;
    /**
     * Picture addresses in the order of the answer; null when pics is missing.
     */
    @JSONField(name = "pics")
    private List<String> mPics;
    /**
     * A value of 9900 cents shows as 99.00 a day.
     */
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    /**
     * A value of 8 takes the day price to 8/10, so 9900 * 8 / 10 = 7920 cents; a value of 10
     * leaves it at 9900.
     */
    @JSONField(name = "dayily_discount")
    private float mDayilyDiscount;
    /**
     * Same scale as the day discount: 9 on a 9900 price gives 8910 cents.
     */
    @JSONField(name = "weekly_discount")
    private float mWeeklyDiscount;
    /**
     * A float here but text in Car, so the two cannot be copied across without parsing.
     */
    @JSONField(name = "appraise")
    private float mAppraise;
    @JSONField(name = "tips")
    private int mTips;
    @JSONField(name = "car_location")
    private String mCarLocation;
    /**
     * Doubles here, whereas City carries its coordinates as text.
     */
    @JSONField(name = "longitude")
    private double mLongitude;
    /**
     * Latitude sits beside longitude; both read as 0.0 when their keys are missing.
     */
    @JSONField(name = "latitude")
    private double mLatitude;
    /**
     * An int flag; 0 when the key is missing.
     */
    @JSONField(name = "book_instantly")
    private int mBookInstantly;
    /**
     * Also an int flag, 0 when missing.
     */
    @JSONField(name = "guest_chosen_loc")
    private int mGuestChosenLoc;
    /**
     * A type code; this class does not map its values.
     */
    @JSONField(name = "car_insurance_type")
    private int mCarInsuranceType;
    /**
     * Raw text; this class does not split it into days.
     */
    @JSONField(name = "not_rent_days")
    private String mNotRentDays;
    /**
     * The start and end of business hours are kept as text, not parsed times.
     */
    @JSONField(name = "business_start_time")
    private String mBusinessStartTime;
    @JSONField(name = "business_end_time")
    private String mBusinessEndTime;
    /**
     * The same is_collect key as FavouriteInfo, also held as an int.
     */
    @JSONField(name = "is_collect")
    private int mIsCollect;
    /**
     * Null when the answer has no share_url.
     */
    @JSONField(name = "share_url")
    private String mShareUrl;
    /**
     * The owner's uuid, beside the owner's name and avatar that follow.
     */
    @JSONField(name = "uuid")
    private String mUuid;
    /**
     * First and last name arrive apart, as in the review classes.
     */
    @JSONField(name = "first_name")
    private String mFirstName;
    @JSONField(name = "last_name")
    private String mLastName;
    @JSONField(name = "avatar")
    private String mAvatar;
    /**
     * The owner's average score, separate from the car's appraise.
     */
    @JSONField(name = "star_average_score")
    private float mStarAverageScore;
    /**
     * A value of 95 means 95 percent.
     */
    @JSONField(name = "connection_rate")
    private int mConnectionRate;
    /**
     * A value of 90 means an hour and a half.
     */
    @JSONField(name = "response_time")
    private int mResponseTime;
    /**
     * Null when recommend is missing; each entry follows Car's units, so 12500 means 125.00 a day.
     */
    @JSONField(name = "recommend")
    private List<Car> mRecommend;

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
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

    public String getCarDesc() {
        return mCarDesc;
    }

    public void setCarDesc(String mCarDesc) {
        this.mCarDesc = mCarDesc;
    }

    public String getFeature() {
        return mFeature;
    }

    public void setFeature(String mFeature) {
        this.mFeature = mFeature;
    }

    public List<String> getPics() {
        return mPics;
    }

    public void setPics(List<String> mPics) {
        this.mPics = mPics;
    }

    public int getPricePerDay() {
        return mPricePerDay;
    }

    public void setPricePerDay(int mPricePerDay) {
        this.mPricePerDay = mPricePerDay;
    }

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

    public String getCarLocation() {
        return mCarLocation;
    }

    public void setCarLocation(String mCarLocation) {
        this.mCarLocation = mCarLocation;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public int getBookInstantly() {
        return mBookInstantly;
    }

    public void setBookInstantly(int mBookInstantly) {
        this.mBookInstantly = mBookInstantly;
    }

    public int getGuestChosenLoc() {
        return mGuestChosenLoc;
    }

    public void setGuestChosenLoc(int mGuestChosenLoc) {
        this.mGuestChosenLoc = mGuestChosenLoc;
    }

    public int getCarInsuranceType() {
        return mCarInsuranceType;
    }

    public void setCarInsuranceType(int mCarInsuranceType) {
        this.mCarInsuranceType = mCarInsuranceType;
    }

    public String getNotRentDays() {
        return mNotRentDays;
    }

    public void setNotRentDays(String mNotRentDays) {
        this.mNotRentDays = mNotRentDays;
    }

    public String getBusinessStartTime() {
        return mBusinessStartTime;
    }

    public void setBusinessStartTime(String mBusinessStartTime) {
        this.mBusinessStartTime = mBusinessStartTime;
    }

    public String getBusinessEndTime() {
        return mBusinessEndTime;
    }

    public void setBusinessEndTime(String mBusinessEndTime) {
        this.mBusinessEndTime = mBusinessEndTime;
    }

    public int getIsCollect() {
        return mIsCollect;
    }

    public void setIsCollect(int mIsCollect) {
        this.mIsCollect = mIsCollect;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public float getStarAverageScore() {
        return mStarAverageScore;
    }

    public void setStarAverageScore(float mStarAverageScore) {
        this.mStarAverageScore = mStarAverageScore;
    }

    public int getConnectionRate() {
        return mConnectionRate;
    }

    public void setConnectionRate(int mConnectionRate) {
        this.mConnectionRate = mConnectionRate;
    }

    public int getResponseTime() {
        return mResponseTime;
    }

    public void setResponseTime(int mResponseTime) {
        this.mResponseTime = mResponseTime;
    }

    public List<Car> getRecommend() {
        return mRecommend;
    }

    public void setRecommend(List<Car> mRecommend) {
        this.mRecommend = mRecommend;
    }
}
