/*
 * Holds a mobile number and two country values parsed by fastjson. The country keys are the same
 * ones PersonalAddressInfo maps, so one JSON object can fill both classes.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonalPhoneInfo {

    @JSONField(name = "mobile")
    private String mMobile;
    /**
     * Whatever its field name suggests, this stores the value of "current_country" as a String.
     */
    @JSONField(name = "current_country")
    private String mDrivingCountryID;
    @JSONField(name = "countries_and_regions")
    private String mCountryName;

    public String getmDrivingCountryID() {
        return mDrivingCountryID;
    }

    public void setmDrivingCountryID(String mDrivingCountryID) {
        this.mDrivingCountryID = mDrivingCountryID;
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }
}
