/*
 * Carries the figures of one trip's receipt exactly as the JSON supplies them: card digits, trip
 * times, car and order labels, per-day rates, totals and insurance amounts. All money values are
 * ints, and no method adds, multiplies or checks them, so the class never derives a total from its
 * parts. Fields whose keys are missing stay 0 or null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class TripReceipt {

    /**
     * last_four is a String so leading zeros in the digits survive; an int would turn 0042 into
     * 42.
     */
    @JSONField(name = "last_four")
    private String mLastFour;

    @JSONField(name = "begin_time")
    private int mBeginTime;
    /**
     * Read from car_time_zone, the same key TripDetail maps to mCarTimeZone, despite this field's
     * carZone name.
     */
    @JSONField(name = "car_time_zone")
    private String carZone;
    @JSONField(name = "end_time")
    private int mEndTime;
    @JSONField(name = "create_time")
    private int mCreateTime;
    @JSONField(name = "address")
    private String mAddress;
    @JSONField(name = "car_name")
    private String mCarName;
    @JSONField(name = "model")
    private String mModel;
    @JSONField(name = "order_number")
    private String mOrderNumber;
    /**
     * days and per_day_price sit beside total_price with no link in code. With days 3 and
     * per_day_price 40, getTotalPrice still returns whatever total_price the JSON held, not 120.
     */
    @JSONField(name = "days")
    private int mDays;
    @JSONField(name = "per_day_price")
    private int mPerDayPrice;
    /**
     * Per-day discount, tax, protection and real price are separate inputs; per_real_price is not
     * computed from the others here.
     */
    @JSONField(name = "per_discount_price")
    private int mPerDiscountPrice;
    @JSONField(name = "per_tax_price")
    private int mPerTaxPrice;
    @JSONField(name = "per_protection_price")
    private int mPerProtectionPrice;
    /**
     * exwys_price has no per-day or total counterpart in this class and is stored as given.
     */
    @JSONField(name = "exwys_price")
    private int exwysPrice;
    @JSONField(name = "per_real_price")
    private int mPerRealPrice;
    @JSONField(name = "total_price")
    private int mTotalPrice;
    /**
     * coupon_price and real_price are both taken from the input; this class does not subtract one
     * from total_price to get the other.
     */
    @JSONField(name = "coupon_price")
    private int mCouponPrice;
    @JSONField(name = "real_price")
    private int mRealPrice;


    /**
     * total_protection_price is independent of per_protection_price times days; both are stored as
     * received.
     */
    @JSONField(name = "total_protection_price")
    private int mTotalProtectionPrice;

    /**
     * Three insurance amounts, one per party named by its key, each an int that defaults to 0 when
     * absent.
     */
    @JSONField(name = "owner_insurance")
    private int ownerInsurance;

    @JSONField(name = "renter_insurance")
    private int renterInsurance;

    @JSONField(name = "platform_insurance")
    private int platformInsurance;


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

    public int getmTotalProtectionPrice() {
        return mTotalProtectionPrice;
    }

    public void setmTotalProtectionPrice(int mTotalProtectionPrice) {
        this.mTotalProtectionPrice = mTotalProtectionPrice;
    }

    public int getExwysPrice() {
        return exwysPrice;
    }

    public void setExwysPrice(int exwysPrice) {
        this.exwysPrice = exwysPrice;
    }

    public String getCarZone() {
        return carZone;
    }

    public void setCarZone(String carZone) {
        this.carZone = carZone;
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

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String mModel) {
        this.mModel = mModel;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public int getDays() {
        return mDays;
    }

    public void setDays(int mDays) {
        this.mDays = mDays;
    }

    public int getPerDayPrice() {
        return mPerDayPrice;
    }

    public void setPerDayPrice(int mPerDayPrice) {
        this.mPerDayPrice = mPerDayPrice;
    }

    public int getPerDiscountPrice() {
        return mPerDiscountPrice;
    }

    public void setPerDiscountPrice(int mPerDiscountPrice) {
        this.mPerDiscountPrice = mPerDiscountPrice;
    }

    public int getPerTaxPrice() {
        return mPerTaxPrice;
    }

    public void setPerTaxPrice(int mPerTaxPrice) {
        this.mPerTaxPrice = mPerTaxPrice;
    }

    public int getPerProtectionPrice() {
        return mPerProtectionPrice;
    }

    public void setPerProtectionPrice(int mPerProtectionPrice) {
        this.mPerProtectionPrice = mPerProtectionPrice;
    }

    public int getPerRealPrice() {
        return mPerRealPrice;
    }

    public void setPerRealPrice(int mPerRealPrice) {
        this.mPerRealPrice = mPerRealPrice;
    }

    public int getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(int mTotalPrice) {
        this.mTotalPrice = mTotalPrice;
    }

    public int getCouponPrice() {
        return mCouponPrice;
    }

    public void setCouponPrice(int mCouponPrice) {
        this.mCouponPrice = mCouponPrice;
    }

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int mRealPrice) {
        this.mRealPrice = mRealPrice;
    }

    public String getLastFour() {
        return mLastFour;
    }

    public void setLastFour(String mLastFour) {
        this.mLastFour = mLastFour;
    }

}
