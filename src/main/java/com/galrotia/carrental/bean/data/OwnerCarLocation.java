/*
 * Holds a car's location as fastjson reads it: car id, location text, longitude and latitude as
 * Strings, a pickup description and an int for is_free_return_car. Each field is bound by
 * @JSONField and exposed through plain accessors. OwnerCarLocationInfo wraps it under carLocation.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarLocation {
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "car_location")
    private String mCarLocation;
    /**
     * Coordinates stay Strings and must be parsed by callers; a missing key gives null.
     */
    @JSONField(name = "longitude")
    private String mLongitude;
    @JSONField(name = "latitude")
    private String mLatitude;
    @JSONField(name = "pickup_loc_desc")
    private String mPickupLocDesc;
    /**
     * This field drops the m prefix and is an int, so a missing key reads as 0; the
     * is_free_return_car key does not appear in OwnerCarDetail.
     */
    @JSONField(name = "is_free_return_car")
    private int isFreeReturnCar;

    public int getIsFreeReturnCar() {
        return isFreeReturnCar;
    }

    public void setIsFreeReturnCar(int isFreeReturnCar) {
        this.isFreeReturnCar = isFreeReturnCar;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public String getCarLocation() {
        return mCarLocation;
    }

    public void setCarLocation(String mCarLocation) {
        this.mCarLocation = mCarLocation;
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

    public String getPickupLocDesc() {
        return mPickupLocDesc;
    }

    public void setPickupLocDesc(String mPickupLocDesc) {
        this.mPickupLocDesc = mPickupLocDesc;
    }
}
