/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which is not served: one
 * answer of the location client, a fix (with its address when one was found) or TypeServerError
 * when no fix could be had.
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int mLocType = TypeServerError;
    private double mLatitude;
    private double mLongitude;
    private String mAddrStr;
    private String mCity;
    private String mCountry;

    BDLocation() {
    }

    BDLocation(int locType, double latitude, double longitude) {
        mLocType = locType;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    void setAddress(String addrStr, String city, String country) {
        mAddrStr = addrStr;
        mCity = city;
        mCountry = country;
    }

    public int getLocType() {
        return mLocType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }
}
