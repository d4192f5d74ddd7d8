/*
 * Holds a car's price record: car id, price per day, and daily and weekly discounts. All are ints
 * bound by @JSONField with plain accessors, and OwnerCarPriceInfo wraps the record under price.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarPrice {
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "price_per_day")
    private int mPricePerDay;
    /**
     * The discounts are ints here, while OwnerCarDetail reads the same keys into floats, so
     * passing a value from there to these setters needs a cast.
     */
    @JSONField(name = "dayily_discount")
    private int mDayilyDiscount;
    @JSONField(name = "weekly_discount")
    private int mWeeklyDiscount;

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

    public int getDayilyDiscount() {
        return mDayilyDiscount;
    }

    public void setDayilyDiscount(int mDayilyDiscount) {
        this.mDayilyDiscount = mDayilyDiscount;
    }

    public int getWeeklyDiscount() {
        return mWeeklyDiscount;
    }

    public void setWeeklyDiscount(int mWeeklyDiscount) {
        this.mWeeklyDiscount = mWeeklyDiscount;
    }
}
