/*
 * Holds the state of a house listing item: image, price and unit strings, name, version, an
 * integer star count, a trips string and two boolean flags, subType and isCollect. All are plain
 * fields with no change notification, so a view shows new values only when it binds again. Both
 * flags default to false.
 */
package com.galrotia.carrental.viewmodel;

public class HousePageViewModel {
    private String mImage;
    private String mPrice;
    private String mPriceUnit;
    private String mHouseName;
    private String mHouseVersion;
    /**
     * Star count is an int here, so any fractional rating is truncated by the caller before it is
     * set.
     */
    private int mStarCount;
    private String mTrips;
    private boolean subType;
    private boolean isCollect;

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean getSubType() {
        return subType;
    }

    public void setSubType(boolean subType) {
        this.subType = subType;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public void setPriceUnit(String mPriceUnit) {
        this.mPriceUnit = mPriceUnit;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public void setHouseName(String name) {
        this.mHouseName = name;
    }

    /**
     * These version accessors read and write mHouseVersion; no separate car version field exists
     * in this class.
     */
    public String getCarVersion() {
        return mHouseVersion;
    }

    public void setCarVersion(String version) {
        this.mHouseVersion = version;
    }

    public int getStarCount() {
        return mStarCount;
    }

    public void setStarCount(int starCount) {
        this.mStarCount = starCount;
    }

    public String getTrips() {
        return mTrips;
    }

    public void setTrips(String trips) {
        this.mTrips = trips;
    }
}
