/*
 * Holds the display values of one car card exactly as the caller set them. Getters return them
 * unchanged, with no formatting or checks.
 */
package com.galrotia.carrental.viewmodel;

/**
 * Plain holder for one car card; views built from it must be rebound after a setter runs.
 */
public class CarPageViewModel {
    /**
     * The image is a string here, not a resource id as in BootPageItemViewModel.
     */
    private String mImage;
    private String mCarName;
    private String mCarVersion;
    /**
     * Price and its unit are kept as separate strings, each stored as given.
     */
    private String mPrice;
    private String mPriceUnit;
    /**
     * Stored as a float, so fractional ratings such as 4.5 are kept.
     */
    private float mStarCount;
    private String mTrips;
    /**
     * Defaults to false; every field starts as null, 0 or false until its setter runs.
     */
    private boolean mPickupReturnFree;

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String carName) {
        this.mCarName = carName;
    }

    public String getCarVersion() {
        return mCarVersion;
    }

    public void setCarVersion(String carVersion) {
        this.mCarVersion = carVersion;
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

    public void setPriceUnit(String priceUnit) {
        this.mPriceUnit = priceUnit;
    }

    public float getStarCount() {
        return mStarCount;
    }

    public void setStarCount(float starCount) {
        this.mStarCount = starCount;
    }

    public String getTrips() {
        return mTrips;
    }

    public void setTrips(String trips) {
        this.mTrips = trips;
    }

    public boolean isPickupReturnFree() {
        return mPickupReturnFree;
    }

    public void setPickupReturnFree(boolean pickupReturnFree) {
        this.mPickupReturnFree = pickupReturnFree;
    }
}
