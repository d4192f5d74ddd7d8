/*
 * Holds a car's unavailable-day data as fastjson reads it: car id, business start and end times,
 * and a not_rent_days value. All are Strings bound by @JSONField, with plain accessors and no
 * parsing.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarUnValidDay {

    @JSONField(name = "car_id")
    private String mCarId;

    /**
     * Start and end times are Strings without the m prefix; the class does not check their format
     * or that start comes before end.
     */
    @JSONField(name = "business_start_time")
    private String businessStartTime;

    @JSONField(name = "business_end_time")
    private String businessEndTime;

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String mCarId) {
        this.mCarId = mCarId;
    }

    public String getNotRentDays() {
        return mNotRentDays;
    }

    public void setNotRentDays(String mNotRentDays) {
        this.mNotRentDays = mNotRentDays;
    }

    /**
     * Declared last, after its accessors; it reads the same key as mNotRentDays in OwnerCarDetail,
     * also as a String.
     */
    @JSONField(name = "not_rent_days")
    private String mNotRentDays;
}
